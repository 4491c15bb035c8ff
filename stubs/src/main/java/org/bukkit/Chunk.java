// Paper stand-in.
package org.bukkit;

import org.bukkit.persistence.PersistentDataContainer;

/**
 * Bukkit's Chunk is an interface, not a class.
 */
public class Chunk {
    PersistentDataContainer data = new PersistentDataContainer();
    public PersistentDataContainer getPersistentDataContainer() { return data; }
}

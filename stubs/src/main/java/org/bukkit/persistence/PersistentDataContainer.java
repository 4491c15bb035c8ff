// Paper stand-in.
package org.bukkit.persistence;

import java.util.HashMap;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer extends HashMap<NamespacedKey, Object> {
    /**
     * A wrong type throws ClassCastException here; Bukkit throws IllegalArgumentException.
     */
    public <C> C get(NamespacedKey key, PersistentDataType<C> type) { return type.type().cast(get(key)); }
    public <C> void set(NamespacedKey key, PersistentDataType<C> type, C value) { put(key, value); }
}

// Paper stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import net.kyori.adventure.text.Component;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
    Component displayName;
    List<Component> lore;
    PersistentDataContainer data = new PersistentDataContainer();
    public void displayName(Component displayName) { this.displayName = displayName; }
    public void lore(List<Component> lore) { this.lore = lore; }
    public PersistentDataContainer getPersistentDataContainer() { return data; }
    public boolean equals(Object other) { return other instanceof ItemMeta meta && Objects.equals(meta.displayName, displayName) && Objects.equals(meta.lore, lore) && meta.data.equals(data); }
}

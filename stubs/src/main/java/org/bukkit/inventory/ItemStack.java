// Paper stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    Material type;
    ItemMeta meta = new ItemMeta();
    public ItemStack(Material type) { this.type = type; }
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
    /**
     * Ignores amount, which Bukkit's equals also compares.
     */
    public boolean equals(Object other) { return other instanceof ItemStack item && item.type == type && item.meta.equals(meta); }
}

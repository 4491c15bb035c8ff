// Paper stand-in.
package org.bukkit.inventory;

import java.util.*;

public class Inventory extends ArrayList<ItemStack> {
    public Inventory(int size) { super(Collections.nCopies(size, null)); }
    public ItemStack getItem(int slot) { return get(slot); }
    public void setItem(int slot, ItemStack item) { set(slot, item); }
    public ItemStack[] getContents() { return toArray(new ItemStack[0]); }
    public void setContents(ItemStack[] items) { Collections.copy(this, Arrays.asList(items)); }
    /**
     * Never stacks and returns no leftovers, unlike Bukkit's addItem.
     */
    public void addItem(ItemStack... added) {
        for(ItemStack item : added) {
            if(contains(null)) set(indexOf(null), item);
        }
    }
}

// Paper stand-in.
package org.bukkit.block;

import org.bukkit.inventory.*;

public class Container extends BlockState implements InventoryHolder {
    Inventory inventory;
    Container(int size) { inventory = new Inventory(size); }
    public Inventory getInventory() { return inventory; }
}

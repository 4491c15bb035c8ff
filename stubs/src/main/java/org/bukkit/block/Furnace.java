// Paper stand-in.
package org.bukkit.block;

public class Furnace extends Container {
    short cookTime, burnTime;
    Furnace() { super(3); }
    public short getCookTime() { return cookTime; }
    public void setCookTime(short cookTime) { this.cookTime = cookTime; }
    public short getBurnTime() { return burnTime; }
    public void setBurnTime(short burnTime) { this.burnTime = burnTime; }
}

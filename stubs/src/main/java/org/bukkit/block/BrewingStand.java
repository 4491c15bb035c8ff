// Paper stand-in.
package org.bukkit.block;

public class BrewingStand extends Container {
    int brewingTime, fuelLevel;
    BrewingStand() { super(5); }
    public int getBrewingTime() { return brewingTime; }
    public void setBrewingTime(int brewingTime) { this.brewingTime = brewingTime; }
    public int getFuelLevel() { return fuelLevel; }
    public void setFuelLevel(int fuelLevel) { this.fuelLevel = fuelLevel; }
}

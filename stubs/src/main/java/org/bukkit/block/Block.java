// Paper stand-in.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.block.data.BlockData;

public class Block {
    Location location;
    Material type;
    BlockState state;
    public Block(Location location) {
        this.location = location;
        setType(Material.AIR, false);
    }
    public void setType(Material type, boolean applyPhysics) {
        this.type = type;
        // Types not listed, chests among them, get a plain BlockState, unlike Bukkit.
        state = switch(type) {
            case LECTERN -> new Lectern();
            case BREWING_STAND -> new BrewingStand();
            case BLAST_FURNACE, SMOKER -> new Furnace();
            case BARREL -> new Container(27);
            default -> new BlockState();
        };
        state.block = this;
    }
    public Material getType() { return type; }
    public Location getLocation() { return location; }
    public Chunk getChunk() { return location.getChunk(); }
    public BlockState getState() { return state.copy(); }
    public BlockData getBlockData() { return state.getBlockData(); }
    public void setBlockData(BlockData data, boolean applyPhysics) { state.setBlockData(data); }
}

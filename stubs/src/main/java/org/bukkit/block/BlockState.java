// Paper stand-in.
package org.bukkit.block;

import org.bukkit.block.data.BlockData;

public class BlockState implements Cloneable {
    Block block;
    BlockData data = new BlockData();
    public BlockData getBlockData() { return data.clone(); }
    public void setBlockData(BlockData data) { this.data = data.clone(); }
    /**
     * Unlike Bukkit, this returns nothing and ignores both flags.
     */
    public void update(boolean force, boolean applyPhysics) { block.state = copy(); }
    BlockState copy() {
        try {
            return (BlockState) clone();
        } catch(CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}

// Paper stand-in.
package org.bukkit.block.data;

public class BlockData {
    /**
     * Returns itself, not a copy as Bukkit's clone does.
     */
    public BlockData clone() { return this; }
}

// Paper stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {
    Block block;
    /**
     * Bukkit's constructor also takes the breaking Player.
     */
    public BlockBreakEvent(Block block) { this.block = block; }
    public Block getBlock() { return block; }
}

// Paper stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

/**
 * Unlike Bukkit's Location, this has no World and uses int coordinates.
 */
public record Location(int x, int y, int z) {
    static final Map<Location, Block> BLOCKS = new HashMap<>();
    static final Map<List<Integer>, Chunk> CHUNKS = new HashMap<>();
    public Block getBlock() { return BLOCKS.computeIfAbsent(this, Block::new); }
    public Chunk getChunk() { return CHUNKS.computeIfAbsent(List.of(x >> 4, z >> 4), column -> new Chunk()); }
    public int getBlockX() { return x; }
    public int getBlockY() { return y; }
    public int getBlockZ() { return z; }
}

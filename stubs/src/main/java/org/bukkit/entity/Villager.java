// Paper stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.entity.memory.MemoryKey;

public class Villager {
    Map<MemoryKey<?>, Object> memories = new HashMap<>();
    public <T> T getMemory(MemoryKey<T> key) { return key.type().cast(memories.get(key)); }
    public <T> void setMemory(MemoryKey<T> key, T value) { memories.put(key, value); }
}

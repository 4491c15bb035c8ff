// Paper stand-in.
package org.bukkit.entity.memory;

import org.bukkit.Location;

public record MemoryKey<T>(Class<T> type) {
    public static final MemoryKey<Location> JOB_SITE = new MemoryKey<>(Location.class);
}

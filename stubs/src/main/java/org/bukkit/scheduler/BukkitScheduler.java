// Paper stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    Map<Long, List<Runnable>> tasks = new HashMap<>();
    long tick;
    /**
     * A delay of 0 never runs here; Bukkit runs it on the next tick.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task); }
    public void tick() {
        tasks.getOrDefault(++tick, List.of()).forEach(Runnable::run);
        tasks.remove(tick);
    }
}

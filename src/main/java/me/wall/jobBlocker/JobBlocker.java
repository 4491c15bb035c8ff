/*
 * Plugin entry point that, on enable, binds the jobblocker command to Commands and registers the
 * Listeners handlers, passing itself for task scheduling.
 */
package me.wall.jobBlocker;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class JobBlocker extends JavaPlugin {
    
    @Override
    public void onEnable() {
        getCommand("jobblocker").setExecutor(new Commands());

        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new Listeners(this), this);
    }
}

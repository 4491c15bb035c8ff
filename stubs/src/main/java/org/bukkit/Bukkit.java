// Paper stand-in, with the server's part.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    static final PluginManager PLUGIN_MANAGER = new PluginManager();
    static final BukkitScheduler SCHEDULER = new BukkitScheduler();
    static final Map<String, Command> COMMANDS = new HashMap<>();
    public static PluginManager getPluginManager() { return PLUGIN_MANAGER; }
    public static BukkitScheduler getScheduler() { return SCHEDULER; }
    public static Command getPluginCommand(String name) { return COMMANDS.get(name); }
    /**
     * No Bukkit counterpart: reads plugin.yml, registers its commands and calls onEnable.
     */
    public static void loadPlugin() throws ReflectiveOperationException {
        final Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> COMMANDS.put(name, new Command()));
        ((JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance()).onEnable();
    }
    public static boolean dispatchCommand(CommandSender sender, String line) {
        final String[] words = line.split(" ");
        // An unknown name throws here; Bukkit's dispatchCommand returns false.
        return COMMANDS.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}

// Paper stand-in.
package org.bukkit.entity;

import java.util.*;

import net.kyori.adventure.text.Component;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

import static net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer.plainText;

public class Player implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    public String actionBar;
    Set<String> permissions;
    Inventory inventory = new Inventory(36);
    public Player(String... permissions) { this.permissions = Set.of(permissions); }
    /**
     * Only the names passed in count; Bukkit also counts permission defaults and operator status.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public Inventory getInventory() { return inventory; }
    public void sendMessage(String message) { messages.add(message); }
    public void sendMessage(Component message) { sendMessage(plainText().serialize(message)); }
    public void sendActionBar(Component message) { actionBar = plainText().serialize(message); }
}

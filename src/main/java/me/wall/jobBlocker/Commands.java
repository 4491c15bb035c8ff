/*
 * Handles the jobblocker command: a player with the use permission who runs it with no arguments
 * receives one wand built by Utils, unless an identical wand is already in their inventory.
 */
package me.wall.jobBlocker;

import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import static me.wall.jobBlocker.Utils.getToggleItem;
import static me.wall.jobBlocker.Utils.msg;

public class Commands implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String @NotNull [] args) {
        // Console and other non-player senders are refused, since the wand has to go into an
        // inventory.
        if(!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }

        if(!player.hasPermission(Utils.PERMISSION)) {
            player.sendMessage(msg("You can't use this command.", NamedTextColor.RED));
            return true;
        }

        // no args -> give player the usage item
        if(args.length == 0) {
            // Compares against a freshly built wand, so only an identical copy stops a second one
            // being handed out.
            if(player.getInventory().contains(getToggleItem())) {
                player.sendMessage(msg("You already have a JobBlocker Wand in your inventory!"));
                return true;
            }

            player.getInventory().addItem(getToggleItem());
            player.sendMessage(msg("JobBlocker Wand was given to you."));
            return true;
        }

        // Any arguments fall through with no action, and returning true keeps Bukkit from printing
        // the command's usage text.
        return true;
    }


}

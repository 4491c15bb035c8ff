/*
 * Keeps villagers off workstations that a player has marked as blocked. A wand right-click toggles
 * a marker stored in the chunk's persistent data under a key built from the block type and
 * coordinates, then has Utils remove and recreate the block. A wand left-click only reports the
 * marker. Breaking a workstation clears its marker, and a villager's profession change is
 * cancelled while its remembered job site carries one. The plugin instance is kept only so the
 * rebuild can be scheduled.
 */
package me.wall.jobBlocker;

import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.entity.memory.MemoryKey;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.VillagerCareerChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

import static me.wall.jobBlocker.Utils.ITEM_KEY;
import static me.wall.jobBlocker.Utils.PERMISSION;
import static me.wall.jobBlocker.Utils.VILLAGER_WORKSTATIONS;
import static me.wall.jobBlocker.Utils.getBlockKey;
import static me.wall.jobBlocker.Utils.msg;
import static me.wall.jobBlocker.Utils.refreshWorkstation;

public class Listeners implements Listener {
    private final JobBlocker main;

    public Listeners(JobBlocker main) {
        this.main = main;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Clicks on air have no block and are ignored.
        if(event.getClickedBlock() == null) return;
        Player player = event.getPlayer();
        ItemStack usedItem = event.getItem();

        // Acts only for a wand held by a player with the use permission; the wand is recognised by
        // the true boolean tag that getToggleItem writes, not by its name or material.
        if(usedItem == null || usedItem.getItemMeta() == null || !Boolean.TRUE.equals(usedItem.getItemMeta().getPersistentDataContainer().get(ITEM_KEY, PersistentDataType.BOOLEAN)) || !player.hasPermission(PERMISSION)) {
            return;
        }

        Block block = event.getClickedBlock();

        // if this is a villager block
        if(!VILLAGER_WORKSTATIONS.contains(block.getType())) return;
        boolean isBlocked = isBlocked(block);

        // The marker is changed before the rebuild is scheduled. A false result from
        // refreshWorkstation comes only from a type outside the workstation set, and in that case
        // the marker has already been changed.
        if(event.getAction().isRightClick()) {
            if(isBlocked) {
                setBlocked(block, false);

                if(refreshWorkstation(block, main)) {
                    player.sendMessage(msg("Workstation was unblocked for Villagers."));
                } else {
                    player.sendMessage(msg("There was an error while unblocking the workstation.", NamedTextColor.RED));
                }
            } else {
                setBlocked(block, true);

                if(refreshWorkstation(block, main)) {
                    player.sendMessage(msg("Workstation was blocked for Villagers."));
                } else {
                    player.sendMessage(msg("There was an error while blocking the workstation.", NamedTextColor.RED));
                }
            }
        } else if(event.getAction().isLeftClick()) {
            player.sendActionBar(msg(isBlocked ? "This workstation is blocked!" : "This workstation is not blocked."));
        }

        // Cancelling stops the wand's normal use of the block, such as opening a barrel or reading
        // a lectern, for both kinds of click.
        event.setCancelled(true);
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Block block = event.getBlock();

        // if this is a villager block
        if(event.isCancelled() || !VILLAGER_WORKSTATIONS.contains(block.getType())) return;

        // Clearing the marker means a workstation placed later at the same spot starts unblocked.
        setBlocked(block, false);
    }

    private boolean isBlocked(Block block) {
        // A missing key reads as null and counts as not blocked. Because the key includes the
        // block type, a marker only matches the same kind of workstation at those coordinates,
        // with every cauldron state sharing one key.
        return Boolean.TRUE.equals(block.getChunk().getPersistentDataContainer().get(getBlockKey(block.getType(), block.getLocation()), PersistentDataType.BOOLEAN));
    }

    /**
     * Unblocking removes the key instead of storing false, so chunk data holds only entries for
     * blocked blocks.
     */
    private void setBlocked(Block block, boolean blocked) {
        NamespacedKey key = getBlockKey(block.getType(), block.getLocation());
        PersistentDataContainer pdc = block.getChunk().getPersistentDataContainer();
        if(blocked) {
            pdc.set(key, PersistentDataType.BOOLEAN, true);
        } else {
            pdc.remove(key);
        }
    }

    @EventHandler
    public void onVillagerCareerChange(VillagerCareerChangeEvent event) {
        final Villager villager = event.getEntity();

        // Get the workstation of the villager
        Location jobLoc = villager.getMemory(MemoryKey.JOB_SITE);
        // Without a remembered job site there is nothing to check, so the change goes ahead.
        if(jobLoc == null) return;

        Block jobBlock = jobLoc.getBlock();

        // The remembered location may now hold another block, so it must still be a workstation
        // for a marker to apply.
        if(!VILLAGER_WORKSTATIONS.contains(jobBlock.getType())) return;

        if(!isBlocked(jobBlock)) return;

        // The villager keeps its current profession for as long as its job site is blocked.
        event.setCancelled(true);
    }

}

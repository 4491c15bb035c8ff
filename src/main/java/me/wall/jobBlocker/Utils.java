/*
 * Shared constants and helpers: the plugin's namespaced keys and permission, the set of
 * workstation block types, the wand item, per-block marker keys, prefixed chat messages, and a
 * routine that clears a workstation and recreates it two ticks later with its contents and state
 * carried over. The wand and the block markers are told apart from other data only by keys in the
 * jobblocker namespace.
 */
package me.wall.jobBlocker;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.BrewingStand;
import org.bukkit.block.Furnace;
import org.bukkit.block.Lectern;
import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class Utils {
    // region constants
    public static final String NAMESPACE = "jobblocker";
    /**
     * The wand carries this tag set to true, and the listener checks for exactly that value.
     */
    public static final NamespacedKey ITEM_KEY = new NamespacedKey(NAMESPACE, "item");
    public static final NamespacedKey BLOCKED_KEY = new NamespacedKey(NAMESPACE, "blocked");
    public static final String PERMISSION = NAMESPACE + ".use";
    /**
     * All four cauldron states are listed so that filled cauldrons count as workstations as well
     * as empty ones.
     */
    public static final Set<Material> VILLAGER_WORKSTATIONS = EnumSet.of(Material.BARREL, Material.BLAST_FURNACE, Material.BREWING_STAND, Material.CAULDRON,
            Material.WATER_CAULDRON, Material.LAVA_CAULDRON, Material.POWDER_SNOW_CAULDRON, Material.CARTOGRAPHY_TABLE, Material.COMPOSTER, Material.FLETCHING_TABLE, Material.GRINDSTONE,
            Material.LECTERN, Material.LOOM, Material.SMOKER, Material.SMITHING_TABLE, Material.STONECUTTER);
    // endregion

    public static ItemStack getToggleItem() {
        // A new stack of one stick is built on each call, so callers never share an instance.
        final ItemStack itemStack = new ItemStack(Material.STICK);
        final ItemMeta itemMeta = itemStack.getItemMeta();
        // Italic is turned off explicitly because custom item names and lore show in italic by
        // default.
        itemMeta.displayName(Component.text("JobBlocker Wand", NamedTextColor.GOLD).decoration(TextDecoration.ITALIC, false));
        List<Component> lore = List.of(Component.text("Left click a block to see if it is blocked.", NamedTextColor.WHITE).decoration(TextDecoration.ITALIC, false),
                Component.text("Right click a block to enable/disable it as a workstation.", NamedTextColor.WHITE).decoration(TextDecoration.ITALIC, false));
        itemMeta.lore(lore);
        itemMeta.getPersistentDataContainer().set(ITEM_KEY, PersistentDataType.BOOLEAN, true);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    /**
     * Returns false without touching the block when its type is not a workstation. Otherwise it
     * records the state now, clears the block to air without physics, and schedules the rebuild,
     * returning true before the rebuild has run.
     */
    public static boolean refreshWorkstation(final Block block, final JobBlocker main) {
        final Material type = block.getType();
        if(!VILLAGER_WORKSTATIONS.contains(type)) return false;
        final BlockState original = block.getState();
        final BlockData data = original.getBlockData();

        // These defaults stay in place when the block has no matching state; only one branch below
        // fills them.
        ItemStack[] contents = null;
        ItemStack lecternBook = null;
        int lecternPage = 0;
        int brewTime = 0, fuelLevel = 0;
        int cookTime = 0, burnTime = 0;

        // Lecterns are checked first because they also expose an inventory; only their book and
        // page are kept, and these are restored by a separate path.
        if(original instanceof Lectern lectern) {
            lecternBook = lectern.getInventory().getItem(0);
            lecternPage = lectern.getPage();
        } else {
            if(original instanceof InventoryHolder holder) {
                // The array is cloned before the block is cleared, although the item stacks inside
                // it are the same objects.
                contents = holder.getInventory().getContents().clone();
            }

            if(original instanceof BrewingStand stand) {
                brewTime = stand.getBrewingTime();
                fuelLevel = stand.getFuelLevel();
            }

            // This also matches smokers and blast furnaces, whose state types extend Furnace.
            if(original instanceof Furnace furnace) {
                cookTime = furnace.getCookTime();
                burnTime = furnace.getBurnTime();
            }
        }

        // These are copied into final locals so the delayed lambda can capture them.
        final ItemStack[] finalContents = contents;
        final ItemStack finalBook = lecternBook;
        final int finalPage = lecternPage;

        final int finalBrewTime = brewTime, finalFuelLevel = fuelLevel;
        final int finalCookTime = cookTime, finalBurnTime = burnTime;
        final boolean isLectern = original instanceof Lectern;
        // Physics is skipped so the removal does not update neighbours, and the spot stays air
        // until the scheduled task runs.
        block.setType(Material.AIR, false); // remove block and recreate it two ticks later

        Bukkit.getScheduler().runTaskLater(main, () -> {
            block.setType(type, false);
            BlockState recreated = block.getState();
            // Reapplies the saved block data, such as facing or fill level, to the new state; it
            // only takes effect once update is called.
            recreated.setBlockData(data); // set old blockData

            if(isLectern) {
                // The lectern is committed first, and a fresh state is then read so the book is
                // set on the placed block.
                recreated.update(true, false);
                if(finalBook != null) {
                    BlockState state = block.getState();
                    if(state instanceof Lectern recreatedLectern) {
                        recreatedLectern.getInventory().setItem(0, finalBook);
                        recreatedLectern.setPage(finalPage);
                        recreatedLectern.update(true, false);

                        // The has-book flag is written straight onto the block data, again without
                        // physics, so the placed lectern is flagged as holding the book.
                        BlockData lecternData = block.getBlockData();
                        if(lecternData instanceof org.bukkit.block.data.type.Lectern bookData) {
                            bookData.setHasBook(true);
                            block.setBlockData(bookData, false);
                        }
                    }
                }

            } else {
                // restore values after block change
                if(recreated instanceof BrewingStand stand) {
                    stand.setBrewingTime(finalBrewTime);
                    stand.setFuelLevel(finalFuelLevel);
                }

                if(recreated instanceof Furnace furnace) {
                    // The int copies came from these furnace getters, so narrowing them back to
                    // short loses nothing.
                    furnace.setCookTime((short) finalCookTime);
                    furnace.setBurnTime((short) finalBurnTime);
                }

                // Forces the saved type and data onto the block without physics. The contents are
                // then written through a fresh state of the placed block.
                recreated.update(true, false);
                if(finalContents != null) {
                    BlockState state = block.getState();

                    if(state instanceof InventoryHolder holder) {
                        holder.getInventory().setContents(finalContents);
                    }
                }
            }
        }, 2L);

        return true;
    }

    public static NamespacedKey getBlockKey(Material material, Location loc) {
        // Any filled cauldron name collapses to plain "cauldron", so every cauldron state shares
        // one marker. For example, WATER_CAULDRON at (10, 64, -3) becomes "water_cauldron", then
        // "cauldron_blocked_10_64_-3", while BARREL at (1, 2, 3) gives "barrel_blocked_1_2_3".
        return new NamespacedKey(NAMESPACE, material.name().toLowerCase().replaceAll(".+_cauldron", "cauldron") + "_blocked_" + loc.getBlockX() + "_" + loc.getBlockY() + "_" + loc.getBlockZ());
    }

    /**
     * Every message gets a gold "[JobBlocker] " prefix; this variant shows the text in white.
     */
    public static Component msg(String message) {
        return Component.text("[JobBlocker] ", NamedTextColor.GOLD).append(Component.text(message, NamedTextColor.WHITE));
    }

    /**
     * Same prefix as above, but the message is shown in the colour the caller passes, such as red
     * for errors.
     */
    public static Component msg(String message, NamedTextColor namedTextColor) {
        return Component.text("[JobBlocker] ", NamedTextColor.GOLD).append(Component.text(message, namedTextColor));
    }
}

/*
 * Drives the plugin through the stub server: the class loads it once, then each test fires
 * commands and events through the stub PluginManager and checks the messages, action-bar text,
 * block states and cancel flags that come back. A wand right click is followed in toggle by two
 * scheduler ticks, because the wand test shows the block is air after the first tick. takesJob
 * asks whether a villager that remembers the block as its job site may change career. Each test
 * places blocks at its own x, because the stub keeps blocks in static maps that every test shares.
 */
package me.wall.jobBlocker;

import java.util.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.entity.memory.MemoryKey;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.VillagerCareerChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;

import static org.junit.jupiter.api.Assertions.*;

class JobBlockerTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh permitted player
     * whose inventory is empty.
     */
    final Player player = new Player(Utils.PERMISSION);
    final ItemStack wand = Utils.getToggleItem();

    @BeforeAll
    static void load() throws Exception {
        Bukkit.loadPlugin();
    }

    static Block place(int x, Material type) {
        final Block block = new Location(x, 64, 0).getBlock();
        block.setType(type, false);
        return block;
    }

    static boolean cancelled(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    boolean click(Action action, Block block) {
        return cancelled(new PlayerInteractEvent(player, action, wand, block));
    }

    void toggle(Block block) {
        click(Action.RIGHT_CLICK_BLOCK, block);
        Bukkit.getScheduler().tick();
        Bukkit.getScheduler().tick();
    }

    static boolean takesJob(Block block) {
        final Villager villager = new Villager();
        villager.setMemory(MemoryKey.JOB_SITE, block.getLocation());
        return !cancelled(new VillagerCareerChangeEvent(villager));
    }

    @Test
    void commandGivesOneWandToPermittedPlayersOnly() {
        final List<String> console = new ArrayList<>();
        final Player stranger = new Player();
        // The console is a lambda that collects messages and is not a Player, and stranger has no
        // permissions.
        Bukkit.dispatchCommand(console::add, "jobblocker");
        Bukkit.dispatchCommand(stranger, "jobblocker");
        Bukkit.dispatchCommand(player, "jobblocker");
        // The second call must not add a wand. The first wand goes into slot 0, so a duplicate
        // would land in slot 1, which the null check below catches.
        Bukkit.dispatchCommand(player, "jobblocker");
        assertTrue(player.getInventory().contains(wand));
        assertNull(player.getInventory().getItem(1));
        assertEquals(List.of("[JobBlocker] JobBlocker Wand was given to you.", "[JobBlocker] You already have a JobBlocker Wand in your inventory!"), player.messages);
        assertEquals(List.of("Only players can use this command.", "[JobBlocker] You can't use this command."), List.of(console.get(0), stranger.messages.get(0)));
    }

    @Test
    void wandBlocksAndUnblocksOnRightClickAndShowsItOnLeftClick() {
        final Block loom = place(10, Material.LOOM);
        // The plugin must ignore these three clicks: a stick, a player without the permission, and
        // stone, which is no workstation.
        assertFalse(cancelled(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new ItemStack(Material.STICK), loom)));
        assertFalse(cancelled(new PlayerInteractEvent(new Player(), Action.RIGHT_CLICK_BLOCK, wand, loom)));
        assertFalse(click(Action.RIGHT_CLICK_BLOCK, place(11, Material.STONE)));
        click(Action.LEFT_CLICK_BLOCK, loom);
        assertEquals("[JobBlocker] This workstation is not blocked.", player.actionBar);
        assertTrue(click(Action.RIGHT_CLICK_BLOCK, loom));
        // After one tick the blocked loom is air; a second tick passes before its status is read
        // again.
        Bukkit.getScheduler().tick();
        assertEquals(Material.AIR, loom.getType());
        Bukkit.getScheduler().tick();
        click(Action.LEFT_CLICK_BLOCK, loom);
        assertEquals("[JobBlocker] This workstation is blocked!", player.actionBar);
        // A second toggle unblocks the loom, so the villager may take it again.
        toggle(loom);
        assertEquals(List.of("[JobBlocker] Workstation was blocked for Villagers.", "[JobBlocker] Workstation was unblocked for Villagers."), player.messages);
        assertTrue(takesJob(loom));
    }

    @Test
    void villagerCannotTakeBlockedSiteUntilItIsBroken() {
        final Block site = place(30, Material.CAULDRON);
        toggle(site);
        // Filling the cauldron changes its type, yet it must stay blocked.
        site.setType(Material.WATER_CAULDRON, false);
        final BlockBreakEvent refusedBreak = new BlockBreakEvent(site);
        // The stub still hands a cancelled break to the listener, so the site stays blocked only
        // if the listener skips cancelled breaks.
        refusedBreak.setCancelled(true);
        cancelled(refusedBreak);
        assertFalse(takesJob(site));
        cancelled(new BlockBreakEvent(site));
        assertTrue(takesJob(site));
    }

    @Test
    void rebuildKeepsItemsTimersBookAndPage() {
        final ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
        final Block barrel = place(60, Material.BARREL), brewing = place(61, Material.BREWING_STAND), smoking = place(62, Material.SMOKER), reading = place(63, Material.LECTERN);
        ((Container) barrel.getState()).getInventory().setItem(5, book);
        final BrewingStand stand = (BrewingStand) brewing.getState();
        stand.setBrewingTime(120);
        stand.setFuelLevel(7);
        // getState gives a copy, so the new values reach the block only through update.
        stand.update(true, false);
        final Furnace smoker = (Furnace) smoking.getState();
        smoker.setCookTime((short) 50);
        smoker.setBurnTime((short) 90);
        smoker.update(true, false);
        final Lectern lectern = (Lectern) reading.getState();
        lectern.getInventory().setItem(0, book);
        lectern.setPage(3);
        lectern.update(true, false);
        // Each toggle blocks one block, and every value set above must survive it.
        List.of(barrel, brewing, smoking, reading).forEach(this::toggle);
        // The test never sets hasBook on the lectern's data, so the final true must come from the
        // plugin.
        assertEquals(List.of(book, 120, 7, (short) 50, (short) 90, book, 3, true), List.of(((Container) barrel.getState()).getInventory().getItem(5),
                ((BrewingStand) brewing.getState()).getBrewingTime(), ((BrewingStand) brewing.getState()).getFuelLevel(), ((Furnace) smoking.getState()).getCookTime(),
                ((Furnace) smoking.getState()).getBurnTime(), ((Lectern) reading.getState()).getInventory().getItem(0), ((Lectern) reading.getState()).getPage(),
                ((org.bukkit.block.data.type.Lectern) reading.getBlockData()).hasBook()));
    }
}

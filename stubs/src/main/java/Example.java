// Paper stand-in: the server's part, once.
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.entity.memory.MemoryKey;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.VillagerCareerChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Example {
    public static void main(String[] args) throws Exception {
        Bukkit.loadPlugin();
        // Player is an interface in Bukkit; this stub builds one directly with its permission.
        final Player player = new Player("jobblocker.use");
        Bukkit.dispatchCommand(player, "jobblocker");
        final ItemStack wand = player.getInventory().getItem(0), book = new ItemStack(Material.WRITTEN_BOOK);
        final Block barrel = new Location(0, 64, 0).getBlock();
        barrel.setType(Material.BARREL, false);
        ((Container) barrel.getState()).getInventory().addItem(book);
        Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, wand, barrel));
        Bukkit.getScheduler().tick();
        Bukkit.getScheduler().tick();
        Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, wand, barrel));
        final VillagerCareerChangeEvent careerChange = new VillagerCareerChangeEvent(new Villager());
        careerChange.getEntity().setMemory(MemoryKey.JOB_SITE, barrel.getLocation());
        Bukkit.getPluginManager().callEvent(careerChange);
        player.messages.forEach(System.out::println);
        System.out.printf("%s%nThe barrel holds its book: %s%nThe villager got the job: %s%n", player.actionBar, ((Container) barrel.getState()).getInventory().contains(book), !careerChange.isCancelled());
    }
}

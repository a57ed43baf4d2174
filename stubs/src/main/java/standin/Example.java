// The start: a stand-in server loads the built plug-in jar, enables it and uses it once as a player would.
// A player with eggindabox.mine breaks a zombie spawner, picks up the egg and sets it into a redstone torch.
package standin;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.SpawnEgg;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		StandInServer server = new StandInServer();
		JavaPlugin plugin = server.loadPlugin(new File(args[0]));
		server.enablePlugin(plugin);
		StandInWorld world = new StandInWorld();
		StandInPlayer player = new StandInPlayer("Steve");
		player.permissions.add("eggindabox.mine");

		Block spawner = world.getBlockAt(new Location(world, 0, 64, 0));
		spawner.setTypeId(52);
		((CreatureSpawner) spawner.getState()).setCreatureTypeByName("Zombie");
		server.callEvent(new BlockBreakEvent(spawner, player));
		ItemStack egg = world.dropped.get(0).getItemStack();
		System.out.println("Dropped: " + egg.getAmount() + " x item " + egg.getTypeId() + ", a " + ((SpawnEgg) egg.getData()).getSpawnedType() + " egg");

		player.setItemInHand(egg);
		Block torch = world.getBlockAt(new Location(world, 5, 64, 0));
		torch.setTypeId(76);
		server.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, player.getItemInHand(), torch));
		System.out.println("The torch is now block " + torch.getTypeId()
				+ (torch.getTypeId() == 52 ? ", a spawner of " + ((CreatureSpawner) torch.getState()).getSpawnedType() : "")
				+ "; eggs left in hand: " + (player.getItemInHand() == null ? 0 : player.getItemInHand().getAmount()));
		server.disablePlugin(plugin);
	}
}

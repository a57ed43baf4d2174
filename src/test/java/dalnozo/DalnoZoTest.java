/*
 * Runs the compiled plug-in inside StandInServer and checks only its visible effects: the config
 * file, eggs in world.dropped, block ids and spawner mobs, the stack in hand, and messages. JUnit
 * builds a new test object per test, so each test gets a fresh server, world and player. Each test
 * enables the plug-in itself, so whatever must exist at enable time, such as another plug-in or a
 * written config.yml, is set up before enablePlugin.
 */
package dalnozo;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.SpawnEgg;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

import standin.StandInPlayer;
import standin.StandInServer;
import standin.StandInWorld;

// The plug-in as the server runs it: loaded from target/classes by its plugin.yml, its events delivered by callEvent.
public class DalnoZoTest {
	StandInServer server = new StandInServer();
	StandInWorld world = new StandInWorld();
	StandInPlayer player = new StandInPlayer("Steve");
	JavaPlugin plugin;

	@Before
	public void loadWithEmptyDataFolder() throws Exception {
		// target/classes must already hold the compiled plug-in and its plugin.yml, and the data
		// folder becomes target/<plug-in name>.
		plugin = server.loadPlugin(new File("target/classes"));
		File[] files = plugin.getDataFolder().listFiles();
		// listFiles gives null while the folder does not exist yet.
		for (int i = 0; files != null && i < files.length; i++) {
			files[i].delete();
		}
	}

	/**
	 * StandInWorld hands back the same Block for the same position, so tests that need two blocks
	 * use different x.
	 */
	Block block(int x, int type) {
		Block b = world.getBlockAt(new Location(world, x, 64, 0));
		b.setTypeId(type);
		return b;
	}

	// Start and stop

	@Test
	public void enableWritesConfigAndHooksIntoPermissionsEx() {
		// PEX is static and outlives a test, so it is reset first to make the assert prove that
		// this enable set it.
		DalnoZo.PEX = false;
		server.enableOtherPlugin("PermissionsEx");
		server.enablePlugin(plugin);
		assertTrue(new File(plugin.getDataFolder(), "config.yml").isFile());
		assertTrue(DalnoZo.PEX);
		server.disablePlugin(plugin);
	}

	// Mining a mob spawner

	Block skeletonSpawner() {
		Block spawner = block(0, 52);
		((CreatureSpawner) spawner.getState()).setCreatureTypeByName("Skeleton");
		return spawner;
	}

	@Test
	public void breakingSpawnerDropsItsEgg() throws Exception {
		server.enablePlugin(plugin);
		player.permissions.add("eggindabox.mine");
		server.callEvent(new BlockBreakEvent(skeletonSpawner(), player));
		assertEquals(1, world.dropped.size());
		ItemStack egg = world.dropped.get(0).getItemStack();
		assertEquals(383, egg.getTypeId());
		assertEquals(1, egg.getAmount());
		assertEquals(EntityType.SKELETON, ((SpawnEgg) egg.getData()).getSpawnedType());
	}

	@Test
	public void noDropWithoutPermissionCancelledOrOtherBlock() throws Exception {
		server.enablePlugin(plugin);
		// The first break lacks the permission, the second is cancelled and the third is a block
		// of type 1; dropped collects all three, so one empty check covers them.
		server.callEvent(new BlockBreakEvent(skeletonSpawner(), player));
		player.permissions.add("eggindabox.mine");
		BlockBreakEvent cancelled = new BlockBreakEvent(skeletonSpawner(), player);
		cancelled.setCancelled(true);
		server.callEvent(cancelled);
		server.callEvent(new BlockBreakEvent(block(1, 1), player));
		assertTrue(world.dropped.isEmpty());
	}

	@Test
	public void withMcMMONoDropWhileAllSevenAbilitiesAreActive() throws Exception {
		server.enableOtherPlugin("mcMMO");
		server.enablePlugin(plugin);
		player.permissions.add("eggindabox.mine");
		player.abilities.addAll(Arrays.asList("berserk", "gigaDrillBreaker", "superBreaker", "greenTerra", "treeFeller",
				"skullSplitter", "serratedStrikes"));
		server.callEvent(new BlockBreakEvent(skeletonSpawner(), player));
		assertTrue(world.dropped.isEmpty());
		// With six abilities still active the egg drops, so six active abilities do not block it.
		player.abilities.remove("treeFeller");
		server.callEvent(new BlockBreakEvent(skeletonSpawner(), player));
		assertEquals(1, world.dropped.size());
	}

	// A spawn egg set into a redstone torch

	void leftClick(Block clicked, int eggs, int mob) throws Exception {
		// The damage value is the mob id, read back by EntityType.fromId; for example, 54 gives
		// ZOMBIE and 59 gives CAVE_SPIDER.
		player.setItemInHand(new ItemStack(383, eggs, (short) mob));
		// The event gets the hand's own stack, so any amount change the plug-in makes to it shows
		// in getItemInHand.
		server.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, player.getItemInHand(), clicked));
	}

	@Test
	public void eggIntoTorchMakesSpawnerOfItsMob() throws Exception {
		server.enablePlugin(plugin);
		Block torch = block(0, 76);
		leftClick(torch, 2, 54);
		assertEquals(52, torch.getTypeId());
		assertEquals(EntityType.ZOMBIE, ((CreatureSpawner) torch.getState()).getSpawnedType());
		assertEquals(1, player.getItemInHand().getAmount());
	}

	@Test
	public void lastEggEmptiesHandAndCreatureTypeMobIsSet() throws Exception {
		server.enablePlugin(plugin);
		Block torch = block(0, 76);
		leftClick(torch, 1, 59);
		assertEquals(EntityType.CAVE_SPIDER, ((CreatureSpawner) torch.getState()).getSpawnedType());
		// The last egg leaves the hand null, not a stack of amount 0.
		assertNull(player.getItemInHand());
	}

	@Test
	public void mobSwitchedOffInConfigGetsMessageAndNoChange() throws Exception {
		// The file is written before enablePlugin so ConfigAccessor finds it and does not copy the
		// default over it.
		plugin.getDataFolder().mkdirs();
		Files.write(new File(plugin.getDataFolder(), "config.yml").toPath(),
				"configuration:\n  zombie-spawners-enabled: false\n".getBytes("UTF-8"));
		server.enablePlugin(plugin);
		Block torch = block(0, 76);
		leftClick(torch, 2, 54);
		assertEquals("\u00a7cError: Zombie spawners are disabled on this server.", player.messages.get(0));
		assertEquals(76, torch.getTypeId());
		assertEquals(2, player.getItemInHand().getAmount());
	}

	@Test
	public void otherBlockOtherItemOrCancelledDoesNothing() throws Exception {
		server.enablePlugin(plugin);
		Block stone = block(0, 1);
		leftClick(stone, 2, 54);
		assertEquals(1, stone.getTypeId());
		Block torch = block(1, 76);
		player.setItemInHand(new ItemStack(1, 2, (short) 0));
		server.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, player.getItemInHand(), torch));
		player.setItemInHand(new ItemStack(383, 2, (short) 54));
		PlayerInteractEvent cancelled = new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, player.getItemInHand(), torch);
		cancelled.setCancelled(true);
		server.callEvent(cancelled);
		// Both torch cases are checked only here: the block is still type 76 and two eggs are
		// still in hand.
		assertEquals(76, torch.getTypeId());
		assertEquals(2, player.getItemInHand().getAmount());
	}
}

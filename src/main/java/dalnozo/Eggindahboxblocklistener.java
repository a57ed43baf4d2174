/*
 * Drops an item of type 383 carrying the broken block's spawner mob type when a player with the
 * eggindabox.mine permission breaks a block of type 52 and the break stays uncancelled. When mcMMO
 * is enabled an extra ability check can suppress the drop; otherwise the same drop code runs
 * directly.
 */
package dalnozo;

import com.gmail.nossr50.api.AbilityAPI;

import org.bukkit.World;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Eggindahboxblocklistener implements Listener {
	DalnoZo p;

	public Eggindahboxblocklistener(DalnoZo plugin) {
		p = plugin;
	}
	/**
	 * MONITOR runs after the other priorities, so isCancelled reflects what every other listener
	 * decided.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onBlockBroken(BlockBreakEvent event) {
		if (event.getBlock().getTypeId() == 52) {
			if (Utils.hasPermission(event.getPlayer(), "eggindabox.mine")) {
				// Is mcMMO enabled?
				if (p.getServer().getPluginManager().isPluginEnabled("mcMMO")) {
					// The drop is skipped only when all seven abilities report enabled at once;
					// with any one of them off the conjunction is false and the egg drops.
					if ((AbilityAPI.berserkEnabled(event.getPlayer()) && AbilityAPI.gigaDrillBreakerEnabled(event.getPlayer()) && AbilityAPI.superBreakerEnabled(event.getPlayer()) && AbilityAPI.greenTerraEnabled(event.getPlayer()) && AbilityAPI.treeFellerEnabled(event.getPlayer()) && AbilityAPI.skullSplitterEnabled(event.getPlayer()) && AbilityAPI.serratedStrikesEnabled(event.getPlayer())) == false) {
						if (event.isCancelled() == false) {
							World world = event.getBlock().getWorld();
		
							CreatureSpawner spawner = (CreatureSpawner)event.getBlock().getState();
							spawner.getCreatureType();
							// Lets get the type of spawner
							ItemStack drop = new ItemStack(383,1,spawner.getSpawnedType().getTypeId());
							 world.dropItem(event.getBlock().getLocation(), drop);
						}
					}
				} else {
					if (event.isCancelled() == false) {
						World world = event.getBlock().getWorld();
	
						CreatureSpawner spawner = (CreatureSpawner)event.getBlock().getState();
						spawner.getCreatureType();
						// Lets get the type of spawner
						ItemStack drop = new ItemStack(383,1,spawner.getSpawnedType().getTypeId());
						 world.dropItem(event.getBlock().getLocation(), drop);
					}
				}
			}
		}
	}
}

// Stand-in for a Minecraft world: blocks kept by position (air, 0, until set), a mob spawner's mob
// (a pig until set) written through by its state, and the items dropped in it.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class StandInWorld implements World {
	private final Map<String, Block> blocks = new HashMap<>();
	public final List<Item> dropped = new ArrayList<>();

	@Override
	public Block getBlockAt(Location location) {
		String key = location.getBlockX() + "," + location.getBlockY() + "," + location.getBlockZ();
		return blocks.computeIfAbsent(key, k -> new StandInBlock(location));
	}

	@Override
	public Item dropItem(Location location, ItemStack item) {
		// Only recorded in dropped; nothing is spawned, unlike Bukkit's dropItem, which adds an
		// item entity.
		Item drop = () -> item;
		dropped.add(drop);
		return drop;
	}

	private class StandInBlock implements Block {
		private final Location location;
		private int type;
		private CreatureType mob = CreatureType.PIG;

		StandInBlock(Location location) {
			this.location = location;
		}

		@Override
		public int getTypeId() {
			return type;
		}

		@Override
		public boolean setTypeId(int type) {
			boolean changed = this.type != type;
			this.type = type;
			return changed;
		}

		@Override
		public World getWorld() {
			return StandInWorld.this;
		}

		@Override
		public Location getLocation() {
			return location;
		}

		@Override
		public BlockState getState() {
			if (type != 52) {
				return new BlockState() {
				};
			}
			// Writes go straight to the block; in Bukkit a CreatureSpawner state is a snapshot
			// applied only by update().
			return new CreatureSpawner() {
				@Override
				public CreatureType getCreatureType() {
					return mob;
				}

				@Override
				public EntityType getSpawnedType() {
					return EntityType.valueOf(mob.name());
				}

				@Override
				public void setCreatureType(CreatureType type) {
					mob = type;
				}

				@Override
				public void setCreatureTypeByName(String name) {
					CreatureType type = CreatureType.fromName(name);
					if (type != null) {
						mob = type;
					}
				}
			};
		}
	}
}

// Stand-in for the Bukkit API's CreatureSpawner: only what the plug-in calls.
package org.bukkit.block;

import org.bukkit.entity.CreatureType;
import org.bukkit.entity.EntityType;

public interface CreatureSpawner extends BlockState {
	CreatureType getCreatureType();

	EntityType getSpawnedType();

	void setCreatureType(CreatureType type);

	void setCreatureTypeByName(String name);
}

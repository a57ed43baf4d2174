// Stand-in for the Bukkit API's SpawnEgg: the data of a spawn egg, its mob.
package org.bukkit.material;

import org.bukkit.entity.EntityType;

public class SpawnEgg extends MaterialData {
	private final EntityType type;

	public SpawnEgg(EntityType type) {
		this.type = type;
	}

	public EntityType getSpawnedType() {
		return type;
	}
}

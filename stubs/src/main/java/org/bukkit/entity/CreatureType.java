// Stand-in for the Bukkit API's CreatureType: the spawner mobs, by their names.
package org.bukkit.entity;

/**
 * Fewer mobs than Bukkit's CreatureType, which also has Ghast and Giant.
 */
public enum CreatureType {
	CREEPER("Creeper"), SKELETON("Skeleton"), SPIDER("Spider"), ZOMBIE("Zombie"), SLIME("Slime"), PIG_ZOMBIE("PigZombie"),
	ENDERMAN("Enderman"), CAVE_SPIDER("CaveSpider"), SILVERFISH("Silverfish"), BLAZE("Blaze"), MAGMA_CUBE("LavaSlime"),
	PIG("Pig"), SHEEP("Sheep"), COW("Cow"), CHICKEN("Chicken"), SQUID("Squid"), WOLF("Wolf"), VILLAGER("Villager");

	private final String name;

	CreatureType(String name) {
		this.name = name;
	}

	public static CreatureType fromName(String name) {
		for (CreatureType type : values()) {
			if (type.name.equals(name)) {
				return type;
			}
		}
		return null;
	}
}

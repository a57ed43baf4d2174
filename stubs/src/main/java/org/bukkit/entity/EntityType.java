// Stand-in for the Bukkit API's EntityType: the mobs a spawner or a spawn egg can hold, by their ids.
package org.bukkit.entity;

public enum EntityType {
	CREEPER(50), SKELETON(51), SPIDER(52), ZOMBIE(54), SLIME(55), PIG_ZOMBIE(57), ENDERMAN(58), CAVE_SPIDER(59), SILVERFISH(60),
	BLAZE(61), MAGMA_CUBE(62), PIG(90), SHEEP(91), COW(92), CHICKEN(93), SQUID(94), WOLF(95), VILLAGER(120);

	private final short id;

	EntityType(int id) {
		this.id = (short) id;
	}

	public short getTypeId() {
		return id;
	}

	/**
	 * Bukkit knows more ids, and those give null here.
	 */
	public static EntityType fromId(int id) {
		for (EntityType type : values()) {
			if (type.id == id) {
				return type;
			}
		}
		return null;
	}
}

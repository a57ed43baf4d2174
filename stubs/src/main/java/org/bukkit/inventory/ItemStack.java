// Stand-in for the Bukkit API's ItemStack: an amount of one item type, with its data.
package org.bukkit.inventory;

import org.bukkit.entity.EntityType;
import org.bukkit.material.MaterialData;
import org.bukkit.material.SpawnEgg;

public class ItemStack {
	private final int type;
	private int amount;
	private final short damage;

	public ItemStack(int type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public int getTypeId() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public MaterialData getData() {
		return type == 383 ? new SpawnEgg(EntityType.fromId(damage)) : new MaterialData();
	}
}

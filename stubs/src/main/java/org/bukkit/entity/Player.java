// Stand-in for the Bukkit API's Player: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Player {
	boolean hasPermission(String name);

	void sendMessage(String message);

	ItemStack getItemInHand();

	void setItemInHand(ItemStack item);

	void updateInventory();
}

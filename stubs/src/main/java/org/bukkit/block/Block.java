// Stand-in for the Bukkit API's Block: only what the plug-in calls.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;

public interface Block {
	int getTypeId();

	boolean setTypeId(int type);

	World getWorld();

	Location getLocation();

	BlockState getState();
}

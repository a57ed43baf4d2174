// Stand-in for the Bukkit API's PluginManager: only what the plug-in calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	boolean isPluginEnabled(String name);

	Plugin getPlugin(String name);

	void registerEvents(Listener listener, Plugin plugin);
}

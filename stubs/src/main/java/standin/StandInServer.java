// Stand-in for a Minecraft server: loads a plug-in by its plugin.yml, enables and disables it,
// enables other plug-ins by name alone, and delivers events to the registered listeners.
package standin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final Set<String> enabled = new HashSet<>();
	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	/** Loads the plug-in in a jar or a classes folder; its data folder is named after it, beside that file. */
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<?, ?> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File(file.getAbsoluteFile().getParentFile(), name));
		plugins.put(name, plugin);
		return plugin;
	}

	public void enablePlugin(JavaPlugin plugin) {
		enabled.add(plugin.getName());
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		enabled.remove(plugin.getName());
	}

	/** Enables a plug-in that stands only by its name, such as mcMMO or PermissionsEx. */
	public void enableOtherPlugin(String name) {
		JavaPlugin plugin = new JavaPlugin() {
		};
		plugin.init(this, name, null);
		plugins.put(name, plugin);
		enablePlugin(plugin);
	}

	@Override
	public boolean isPluginEnabled(String name) {
		return enabled.contains(name);
	}

	@Override
	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin is ignored, so disablePlugin leaves these handlers called; Bukkit unregisters
		// them.
		listeners.add(listener);
	}

	/** Calls each listener's handlers that take this event, lowest priority first, MONITOR last. */
	public void callEvent(Event event) throws Exception {
		for (EventPriority priority : EventPriority.values()) {
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					EventHandler handler = method.getAnnotation(EventHandler.class);
					if (handler != null && handler.priority() == priority && method.getParameterTypes().length == 1
							&& method.getParameterTypes()[0].isInstance(event)) {
						// A throwing handler stops delivery and reaches the caller; Bukkit logs it
						// and continues.
						method.invoke(listener, event);
					}
				}
			}
		}
	}
}

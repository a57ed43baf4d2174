/*
 * Reads a YAML file from the plug-in's data folder once, at construction, after copying in the
 * same-named bundled resource if the file is missing; getConfig returns that loaded result, so
 * later edits to the file are not seen.
 */
package dalnozo;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigAccessor {
	FileConfiguration fileConfiguration;

	public ConfigAccessor(JavaPlugin plugin, String fileName) {
		File configFile = new File(plugin.getDataFolder(), fileName);
		if (!configFile.exists()) {
			plugin.saveResource(fileName, false);
		}
		fileConfiguration = YamlConfiguration.loadConfiguration(configFile);
	}

	public FileConfiguration getConfig() {
		return fileConfiguration;
	}
}

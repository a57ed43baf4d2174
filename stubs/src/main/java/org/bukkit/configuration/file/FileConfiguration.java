// Stand-in for the Bukkit API's FileConfiguration: values read by dotted path.
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {
	protected Object root;

	public boolean getBoolean(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return Boolean.TRUE.equals(value);
	}
}

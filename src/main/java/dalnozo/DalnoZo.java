/*
 * Plugin entry point: onEnable stores the instance in the static p, opens config.yml through
 * ConfigAccessor, records which permission plugins are enabled, and registers the block-break and
 * player-interact listeners; onDisable only logs.
 */
package dalnozo;

import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class DalnoZo extends JavaPlugin {
	Logger log;
	/**
	 * Static handle set in onEnable; log(String) and the interact listener's config reads go
	 * through it, so they fail with a null pointer if used before enable.
	 */
	public static DalnoZo p;
	ConfigAccessor config;
	public static boolean PEX = false;
	public static boolean BPerms = false;
	public static boolean GroupManager = false;
	public static boolean Priveleges = false;
	Plugin permplugin = null;
	@Override
	public void onEnable() {
		log = getLogger();
		p = this;
		config = new ConfigAccessor(this,"config.yml");
		log.info("Egg in Dah Box has been enabled");
		if (this.getServer().getPluginManager().isPluginEnabled("PermissionsEx")) {
			this.permplugin = this.getServer().getPluginManager().getPlugin("PermissionsEx");
			PEX = true;
			log.info("Hooked into PermsEX.");
		}
		if (this.getServer().getPluginManager().isPluginEnabled("bPermissions")) {
			this.BPerms = true;
			log.info("Hooked into bPerms.");
		}
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new Eggindahboxblocklistener(this), this);
		pm.registerEvents(new Eggindahboxplayerlistener(), this);
	}
	
	public static void log(String logtext) {
		p.log.info(logtext);
	}
	
	@Override
	public void onDisable() {
		log.info("Egg in Dah Box has been disabled");
	}

}

package dalnozo;

import org.bukkit.entity.Player;

public class Utils {
	public static boolean hasPermission(Player player, String permission) {
		// PermissionsEx and bPermissions both answer through Bukkit's own check
		return player.hasPermission(permission);
	}
}

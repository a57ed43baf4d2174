// Stand-in for a Minecraft player: its permissions, the item in its hand, the mcMMO abilities
// switched on for it, and the messages it got (printed as they come).
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer implements Player {
	private final String name;
	private ItemStack itemInHand;
	public final Set<String> permissions = new HashSet<>();
	public final Set<String> abilities = new HashSet<>();
	public final List<String> messages = new ArrayList<>();

	public StandInPlayer(String name) {
		this.name = name;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only granted names count; Bukkit also applies op status and defaults.
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + name + "] " + message);
	}

	@Override
	public ItemStack getItemInHand() {
		return itemInHand;
	}

	@Override
	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	@Override
	public void updateInventory() {
		// no client to send the inventory to
	}
}

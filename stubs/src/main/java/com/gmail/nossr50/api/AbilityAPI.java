// Stand-in for mcMMO's AbilityAPI: an ability is active while it is switched on for the stand-in player.
package com.gmail.nossr50.api;

import org.bukkit.entity.Player;

import standin.StandInPlayer;

public final class AbilityAPI {
	private AbilityAPI() {
	}

	/**
	 * Active only if named in StandInPlayer.abilities, not mcMMO's own ability state; other Player
	 * classes throw ClassCastException.
	 */
	private static boolean active(Player player, String ability) {
		return ((StandInPlayer) player).abilities.contains(ability);
	}

	public static boolean berserkEnabled(Player player) {
		return active(player, "berserk");
	}

	public static boolean gigaDrillBreakerEnabled(Player player) {
		return active(player, "gigaDrillBreaker");
	}

	public static boolean superBreakerEnabled(Player player) {
		return active(player, "superBreaker");
	}

	public static boolean greenTerraEnabled(Player player) {
		return active(player, "greenTerra");
	}

	public static boolean treeFellerEnabled(Player player) {
		return active(player, "treeFeller");
	}

	public static boolean skullSplitterEnabled(Player player) {
		return active(player, "skullSplitter");
	}

	public static boolean serratedStrikesEnabled(Player player) {
		return active(player, "serratedStrikes");
	}
}

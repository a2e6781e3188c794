// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public enum ChatColor {
	;

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("(?i)§[0-9a-fk-or]", "");
	}
}

// Stand-in for the Bukkit 1.8 API.
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment DURABILITY = new Enchantment();
}

// Stand-in for the Bukkit 1.8 API.
package org.bukkit.potion;

public class PotionEffectType {

	public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
	public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS");
	public static final PotionEffectType CONFUSION = new PotionEffectType("CONFUSION");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

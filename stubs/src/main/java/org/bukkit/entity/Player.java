// Stand-in for the Bukkit 1.8 API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public interface Player extends HumanEntity, CommandSender {

	/**
	 * Bukkit inherits this from Permissible.
	 */
	boolean hasPermission(String name);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	void setPlayerTime(long time, boolean relative);

	void setFoodLevel(int value);

	void setHealth(double health);

	boolean addPotionEffect(PotionEffect effect);

	void kickPlayer(String message);

	void setOp(boolean value);
}

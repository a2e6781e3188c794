// Stand-in for the Bukkit 1.8 API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's HumanEntity extends LivingEntity, not Entity.
 */
public interface HumanEntity extends Entity {

	String getName();

	void closeInventory();

	InventoryView openInventory(Inventory inventory);

	ItemStack getItemInHand();

	void setGameMode(GameMode mode);
}

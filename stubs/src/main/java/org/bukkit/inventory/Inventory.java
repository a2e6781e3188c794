// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

	String getName();

	String getTitle();

	void setItem(int index, ItemStack item);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}

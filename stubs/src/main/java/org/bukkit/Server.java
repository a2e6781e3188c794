// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/**
 * Bukkit's Server declares many more methods than these ten.
 */
public interface Server {

	PluginManager getPluginManager();

	Inventory createInventory(InventoryHolder owner, int size, String title);

	Player getPlayer(String name);

	Player getPlayerExact(String name);

	Collection<? extends Player> getOnlinePlayers();

	List<World> getWorlds();

	World getWorld(String name);

	BanList getBanList(BanList.Type type);

	void reload();

	void shutdown();
}

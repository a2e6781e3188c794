/*
 * Reloads the server when the WATCH in the ADMIN-TOOL menu is clicked.
 */
package me.welrotra.esm;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Reload implements Listener {

	private main plugin;

	public Reload(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || e.getSlot() != e.getRawSlot())
			return;
		if (e.getInventory().getName().equalsIgnoreCase("§2§lADMIN-TOOL")
				&& e.getCurrentItem().getType() == Material.WATCH) {
			e.setCancelled(true);
			p.closeInventory();
			// The message goes out first, while the plugin is still enabled; Bukkit.reload
			// disables and re-enables the plugins, this one included.
			p.sendMessage("§aReloading the server...");
			Bukkit.reload();
		}
	}
}

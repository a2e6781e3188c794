/*
 * Hides or shows the clicking admin from all online players: a POTION in the ADMIN-TOOL menu hides
 * him, and a MILK_BUCKET shows him again.
 */
package me.welrotra.esm;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Vanish implements Listener {

	private main plugin;

	public Vanish(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Returns early for any other menu, so these two item types act only in ADMIN-TOOL.
		if (e.getCurrentItem() == null || e.getSlot() != e.getRawSlot()
				|| !e.getInventory().getName().equalsIgnoreCase("§2§lADMIN-TOOL"))
			return;
		Material type = e.getCurrentItem().getType();
		if (type == Material.POTION || type == Material.MILK_BUCKET) {
			e.setCancelled(true);
			p.closeInventory();
			for (Player players : Bukkit.getOnlinePlayers()) {
				if (type == Material.POTION)
					players.hidePlayer(p);
				else
					players.showPlayer(p);
			}
			p.sendMessage(type == Material.POTION ? "§aYou are vanished" : "§cYou are visible again");
		}
	}
}

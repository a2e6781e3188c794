/*
 * Kicks a player through two menu clicks. GOLD_BOOTS in the ADMIN-TOOL menu opens
 * plugin.playerMenu titled Player to kick, and a click there kicks the player named by the item's
 * display name without colors, telling him which admin did it.
 */
package me.welrotra.esm;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Kick implements Listener {

	private main plugin;

	public Kick(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || e.getSlot() != e.getRawSlot())
			return;
		if (e.getInventory().getName().equalsIgnoreCase("§2§lADMIN-TOOL")
				&& e.getCurrentItem().getType() == Material.GOLD_BOOTS) {
			e.setCancelled(true);
			p.closeInventory();
			p.openInventory(plugin.playerMenu(p, "§c§lPlayer to kick"));
		} else if (e.getInventory().getName().equalsIgnoreCase("§c§lPlayer to kick")) {
			e.setCancelled(true);
			p.closeInventory();
			// Removing the color codes turns the menu label back into the name getPlayerExact
			// looks up.
			String playername = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
			Bukkit.getPlayerExact(playername).kickPlayer("§cYou were kicked by §b" + p.getName());
			p.sendMessage("§aKicked §b" + playername);
		}
	}
}

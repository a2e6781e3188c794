/*
 * Teleports the clicking admin to a player through two menu clicks. A COMPASS in the ADMIN-TOOL
 * menu opens plugin.playerMenu titled Teleport to player, and a click there sends the admin to the
 * player named by the item's display name without colors.
 */
package me.welrotra.esm;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Teleport implements Listener {

	private main plugin;

	public Teleport(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || e.getSlot() != e.getRawSlot())
			return;
		if (e.getInventory().getName().equalsIgnoreCase("§2§lADMIN-TOOL")
				&& e.getCurrentItem().getType() == Material.COMPASS) {
			e.setCancelled(true);
			p.closeInventory();
			p.openInventory(plugin.playerMenu(p, "§2§lTeleport to player"));
		} else if (e.getInventory().getName().equalsIgnoreCase("§2§lTeleport to player")) {
			e.setCancelled(true);
			p.closeInventory();
			String playername = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
			// Uses that player's location at this moment; the admin does not follow later moves.
			p.teleport(Bukkit.getPlayerExact(playername));
			p.sendMessage("§aTeleported to §b" + playername);
		}
	}
}

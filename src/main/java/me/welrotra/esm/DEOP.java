/*
 * Takes op rights away through two menu clicks. An APPLE in the PAGE 2 menu opens
 * plugin.playerMenu titled Player to deop, and a click there clears op on the player named by the
 * item's display name without colors.
 */
package me.welrotra.esm;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class DEOP implements Listener {

	private main plugin;

	public DEOP(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || e.getSlot() != e.getRawSlot())
			return;
		if (e.getInventory().getName().equalsIgnoreCase("§2§lPAGE 2")
				&& e.getCurrentItem().getType() == Material.APPLE) {
			e.setCancelled(true);
			p.closeInventory();
			p.openInventory(plugin.playerMenu(p, "§2§lPlayer to deop"));
		} else if (e.getInventory().getName().equalsIgnoreCase("§2§lPlayer to deop")) {
			e.setCancelled(true);
			p.closeInventory();
			String playername = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
			// getPlayerExact wants the whole name, not a prefix as getPlayer accepts, and finds
			// only online players.
			Bukkit.getPlayerExact(playername).setOp(false);
			p.sendMessage("§b" + playername + " §cis no longer op");
		}
	}
}

/*
 * Grants op rights through two menu clicks. A GOLDEN_APPLE in the PAGE 2 menu opens
 * plugin.playerMenu titled Player to op, and a click there sets op on the player named by the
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

public class OP implements Listener {

	private main plugin;

	public OP(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || e.getSlot() != e.getRawSlot())
			return;
		if (e.getInventory().getName().equalsIgnoreCase("§2§lPAGE 2")
				&& e.getCurrentItem().getType() == Material.GOLDEN_APPLE) {
			e.setCancelled(true);
			p.closeInventory();
			p.openInventory(plugin.playerMenu(p, "§2§lPlayer to op"));
		} else if (e.getInventory().getName().equalsIgnoreCase("§2§lPlayer to op")) {
			e.setCancelled(true);
			p.closeInventory();
			String playername = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
			// getPlayerExact wants the whole name, not a prefix as getPlayer accepts, and finds
			// only online players.
			Bukkit.getPlayerExact(playername).setOp(true);
			p.sendMessage("§b" + playername + " §ais op now");
		}
	}
}

/*
 * Strikes lightning at a player when an item named Strike lightning is clicked, taking the
 * inventory's title as that player's exact name. The item's name alone picks the action, whatever
 * menu it sits in, so the title must name an online player.
 */
package me.welrotra.esm;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Lightning implements Listener {

	private main plugin;

	public Lightning(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || e.getSlot() != e.getRawSlot())
			return;
		if ("§7Strike lightning".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			e.setCancelled(true);
			p.closeInventory();
			Player player = Bukkit.getPlayerExact(e.getInventory().getName());
			player.getWorld().strikeLightning(player.getLocation());
			p.sendMessage("§aStruck lightning at §b" + player.getName());
		}
	}
}

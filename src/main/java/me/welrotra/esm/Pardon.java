/*
 * Lifts name bans from a menu. GLOWSTONE_DUST in the ADMIN-TOOL menu opens a 54-slot list with one
 * green paper per entry of the name ban list, and clicking a paper pardons the name on it. The
 * list is built from the ban list itself, so banned players who are offline can still be chosen.
 */
package me.welrotra.esm;

import org.bukkit.BanEntry;
import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Pardon implements Listener {

	private main plugin;

	public Pardon(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || e.getSlot() != e.getRawSlot())
			return;
		if (e.getInventory().getName().equalsIgnoreCase("§2§lADMIN-TOOL")
				&& e.getCurrentItem().getType() == Material.GLOWSTONE_DUST) {
			e.setCancelled(true);
			p.closeInventory();
			Inventory menu = p.getServer().createInventory(null, 54, "§2§lPlayer to unban");
			for (BanEntry entry : Bukkit.getBanList(BanList.Type.NAME).getBanEntries()) {
				ItemStack paper = new ItemStack(Material.PAPER);
				ItemMeta meta = paper.getItemMeta();
				meta.setDisplayName("§a" + entry.getTarget());
				paper.setItemMeta(meta);
				// addItem fills the first free slot, so papers follow the ban list's iteration
				// order, and any entry past the 54th does not fit.
				menu.addItem(paper);
			}
			p.openInventory(menu);
		} else if (e.getInventory().getName().equalsIgnoreCase("§2§lPlayer to unban")) {
			e.setCancelled(true);
			p.closeInventory();
			String playername = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
			Bukkit.getBanList(BanList.Type.NAME).pardon(playername);
			p.sendMessage("§aUnbanned §b" + playername);
		}
	}
}

/*
 * Runs the permanent ban as a listener on every inventory click, telling menus apart by their
 * titles. A LEASH in ADMIN-TOOL opens plugin.playerMenu titled Player to ban. Picking a player
 * there opens a nine-slot menu titled with that name minus its color codes. That menu's BARRIER
 * bans and kicks the player the title names, while its WATCH is handled by Tempban.
 */
package me.welrotra.esm;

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

public class Ban implements Listener {

	private main plugin;

	public Ban(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Skips empty slots and clicks whose slot and raw slot differ, as Bukkit reports for many
		// clicks in the player's own inventory under a menu.
		if (e.getCurrentItem() == null || e.getSlot() != e.getRawSlot())
			return;
		String title = e.getInventory().getName();
		if (title.equalsIgnoreCase("§2§lADMIN-TOOL") && e.getCurrentItem().getType() == Material.LEASH) {
			e.setCancelled(true);
			p.closeInventory();
			p.openInventory(plugin.playerMenu(p, "§4§lPlayer to ban"));
		} else if (title.equalsIgnoreCase("§4§lPlayer to ban")) {
			e.setCancelled(true);
			p.closeInventory();
			// The player's menu: ban for ever, or tempban (see Tempban)
			Inventory menu = p.getServer().createInventory(null, 9,
					ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()));
			ItemStack ban = new ItemStack(Material.BARRIER);
			ItemMeta banMeta = ban.getItemMeta();
			banMeta.setDisplayName("§4§lBAN FOREVER");
			ban.setItemMeta(banMeta);
			menu.setItem(3, ban);
			ItemStack tempban = new ItemStack(Material.WATCH);
			ItemMeta tempbanMeta = tempban.getItemMeta();
			tempbanMeta.setDisplayName("§6§lTEMPBAN");
			tempban.setItemMeta(tempbanMeta);
			menu.setItem(5, tempban);
			p.openInventory(menu);
		} else if ("§4§lBAN FOREVER".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			e.setCancelled(true);
			p.closeInventory();
			// A null expiry makes the ban permanent, and banning before the kick means the player
			// is already barred when he is disconnected.
			Bukkit.getBanList(BanList.Type.NAME).addBan(title, "§cBanned by §b" + p.getName(), null, p.getName());
			Bukkit.getPlayerExact(title).kickPlayer("§cYou were banned by §b" + p.getName());
			p.sendMessage("§aBanned §b" + title);
		}
	}
}

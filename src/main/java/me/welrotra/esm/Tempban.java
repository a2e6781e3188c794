/*
 * Runs the timed ban that Ban's player menu starts. Its TEMPBAN watch opens a nine-slot menu with
 * one watch per duration, titled with the target's name like the menu it came from. A duration
 * click bans that name until now plus the duration and kicks the player. Both steps match on item
 * names alone, so the title is the only carrier of the target.
 */
package me.welrotra.esm;

import java.util.Arrays;
import java.util.Date;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Tempban implements Listener {

	private main plugin;

	public Tempban(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	private static final String[] TIMES = { "§6§l1 HOUR", "§6§l1 DAY", "§6§l7 DAYS" };
	/**
	 * HOURS[i] is the length of TIMES[i], so the two arrays must keep the same length and order.
	 */
	private static final long[] HOURS = { 1, 24, 7 * 24 };

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || e.getSlot() != e.getRawSlot())
			return;
		String playername = e.getInventory().getName();
		String item = e.getCurrentItem().getItemMeta().getDisplayName();
		// indexOf gives -1 for any other name, null included, so the second branch fires only on a
		// duration watch.
		int time = Arrays.asList(TIMES).indexOf(item);
		if ("§6§lTEMPBAN".equals(item)) {
			e.setCancelled(true);
			p.closeInventory();
			Inventory menu = p.getServer().createInventory(null, 9, playername);
			for (int i = 0; i < TIMES.length; i++) {
				ItemStack watch = new ItemStack(Material.WATCH);
				ItemMeta meta = watch.getItemMeta();
				meta.setDisplayName(TIMES[i]);
				watch.setItemMeta(meta);
				// The three watches sit on slots 2, 4 and 6.
				menu.setItem(2 + 2 * i, watch);
			}
			p.openInventory(menu);
		} else if (time >= 0) {
			e.setCancelled(true);
			p.closeInventory();
			// Hours become milliseconds in long arithmetic; for example, 1 DAY is 24 × 3,600,000 =
			// 86,400,000 ms.
			Date until = new Date(System.currentTimeMillis() + HOURS[time] * 60 * 60 * 1000);
			Bukkit.getBanList(BanList.Type.NAME).addBan(playername, "§cBanned by §b" + p.getName(), until, p.getName());
			Bukkit.getPlayerExact(playername).kickPlayer("§cYou were banned until §b" + until);
			p.sendMessage("§aBanned §b" + playername + " §auntil §b" + until);
		}
	}
}

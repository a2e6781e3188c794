/*
 * Lets the clicking admin change his own game mode. A PAPER in the PAGE 2 menu opens a nine-slot
 * menu with one paper per GameMode constant, and a click there turns the paper's name back into
 * that constant.
 */
package me.welrotra.esm;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gamerule implements Listener {

	private main plugin;

	public Gamerule(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || e.getSlot() != e.getRawSlot())
			return;
		if (e.getInventory().getName().equalsIgnoreCase("§2§lPAGE 2")
				&& e.getCurrentItem().getType() == Material.PAPER) {
			e.setCancelled(true);
			p.closeInventory();
			Inventory menu = p.getServer().createInventory(null, 9, "§2§lChoose the gamemode");
			for (GameMode mode : GameMode.values()) {
				ItemStack paper = new ItemStack(Material.PAPER);
				ItemMeta meta = paper.getItemMeta();
				meta.setDisplayName("§a" + mode.name());
				paper.setItemMeta(meta);
				// Papers go to odd slots, 1 + 2 × ordinal, so the four modes land on 1, 3, 5 and
				// 7, with ADVENTURE (ordinal 2) on 5; a fifth mode would need slot 9, past the
				// nine-slot menu.
				menu.setItem(1 + 2 * mode.ordinal(), paper);
			}
			p.openInventory(menu);
		} else if (e.getInventory().getName().equalsIgnoreCase("§2§lChoose the gamemode")) {
			e.setCancelled(true);
			p.closeInventory();
			// Stripping the green color code leaves exactly the constant's name, which valueOf
			// needs.
			GameMode mode = GameMode.valueOf(ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()));
			p.setGameMode(mode);
			p.sendMessage("§aYour gamemode is now §b" + mode);
		}
	}
}

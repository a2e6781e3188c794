/*
 * Builds the chest menus an admin walks through to troll another player, and applies the fire
 * action. A click on the troll item in the second page opens a menu of the other online players'
 * heads. Picking a head opens a nine-slot action menu titled with that player's name. The fire
 * item there opens a plus/minus/apply menu, and apply sets the named player on fire. Each step
 * closes the current menu and opens the next, and each handler recognizes its menu by title or by
 * an inventory stored on the plugin.
 */
package me.welrotra.esm;

import java.util.ArrayList;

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

public class Troll implements Listener {
	
	/**
	 * Plugin instance whose inv field and fire map carry menus from one handler to the next.
	 */
	private main plugin;
	
	/**
	 * Minutes of fire, starting at 1. This one counter is shared by every admin using the fire
	 * menu. MINUS keeps it at 0 or above, and PLUS has no upper bound.
	 */
	public Integer fireMinutes = 1;
	
	
	public Troll(main plugin) {
		this.plugin = plugin;
		// Registering here means that constructing the listener is enough for it to receive click
		// events.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
		@EventHandler
		public void onClick(InventoryClickEvent e) {
			Player p = (Player) e.getWhoClicked();
			if(e.getInventory().getName().equalsIgnoreCase("§2§lPAGE 2")) {
				// main.displayName gives "" for an empty slot, so a click on nothing fails this
				// match instead of throwing.
				if(main.displayName(e.getCurrentItem()).equalsIgnoreCase("§2§lTROLL")) {
					e.setCancelled(true);
					p.closeInventory();
					// The menu goes into the plugin's single inv field, which other listeners also
					// assign, so the field holds whichever menu was built last.
					plugin.inv = p.getServer().createInventory(null, 45, "§a§lChoose the Player to troll.");
					for(Player players : Bukkit.getOnlinePlayers()) {
						// Leaves the clicking admin's own head out of the list.
						if(players != p) {
							ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
							ItemMeta meta = item.getItemMeta();
							meta.setDisplayName("§c§l" + players.getName());
							item.setItemMeta(meta);
							plugin.inv.addItem(item);
						}
					}
					p.openInventory(plugin.inv);
				}
			}
	}
		
		@EventHandler
		public void onClick2(InventoryClickEvent e) {
			Player p = (Player) e.getWhoClicked();
			if(e.getInventory().getName().equalsIgnoreCase("§a§lChoose the Player to troll.")) {
				// A click in the admin's own inventory below the menu has a raw slot that differs
				// from its slot, so only clicks inside the menu itself go on.
				if(e.getSlot() != e.getRawSlot()) return;
				if(e.getCurrentItem() == null) return;
				if(e.getCurrentItem().hasItemMeta()) {
					// Stripping the color codes from the head's name gives the target's plain
					// player name. That name becomes the next menu's title, which later handlers
					// read back to find the target.
					String playername = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
					e.setCancelled(true);
					p.closeInventory();
					
					
					plugin.inv = p.getServer().createInventory(null, 9, playername);
					//slot 1
					ItemStack fire = new ItemStack(Material.FIRE);
					ItemMeta fireMeta = fire.getItemMeta();
					fireMeta.setDisplayName("§6Set on fire");
					fire.setItemMeta(fireMeta);
					plugin.inv.addItem(fire);
					//slot2
					ItemStack lightning = new ItemStack(Material.GLOWSTONE);
					ItemMeta lightningMeta = lightning.getItemMeta();
					lightningMeta.setDisplayName("§7Strike lightning");
					lightning.setItemMeta(lightningMeta);
					plugin.inv.addItem(lightning);
					//slot3
					ItemStack hide = new ItemStack(Material.BLAZE_ROD);
					ItemMeta hideMeta = hide.getItemMeta();
					hideMeta.setDisplayName("§3Isolate");
					//LORE
					ArrayList<String> iso = new ArrayList<String>();
					iso.add("This will make everyone invisible for him");
					iso.add("He will not be able to chat");
					iso.add("Klick once to aktivate, klick twice to deaktivate");
					hideMeta.setLore(iso);
					hide.setItemMeta(hideMeta);
					plugin.inv.addItem(hide);
					//slot4
					ItemStack feed = new ItemStack(Material.COOKED_BEEF);
					ItemMeta feedMeta = feed.getItemMeta();
					feedMeta.setDisplayName("§6Control Hunger");
					//LORE
					ArrayList<String> fed = new ArrayList<String>();
					fed.add("§6Increase the hunger level");
					feedMeta.setLore(fed);
					feed.setItemMeta(feedMeta);
					plugin.inv.addItem(feed);
					//slot5
					ItemStack heal = new ItemStack(Material.MELON);
					ItemMeta healMeta = heal.getItemMeta();
					healMeta.setDisplayName("§4Control Health");
					//LORE
					ArrayList<String> health = new ArrayList<String>();
					health.add("§4Increase the health");
					healMeta.setLore(health);
					heal.setItemMeta(healMeta);
					plugin.inv.addItem(heal);
					p.openInventory(plugin.inv);
				}
			}
	}
		@EventHandler
		public void onFireTroll(InventoryClickEvent e) {
			Player p = (Player) e.getWhoClicked();
			// Handles only clicks in the menu currently held in plugin.inv. If another menu has
			// been built since, the fire item in an older action menu no longer matches.
			if(!e.getInventory().equals(plugin.inv) || e.getSlot() != e.getRawSlot() || e.getCurrentItem() == null) return;
			if(e.getCurrentItem().getType() == Material.FIRE) {
				// The action menu's title is the target's name, and it is copied on so that APPLY
				// can still find the target.
				String playername = e.getInventory().getName();
				e.setCancelled(true);
				p.closeInventory();
				Inventory fire = p.getServer().createInventory(null, 27, playername);
				// Stored under the admin's name, so onFireClick can tell this admin's fire menu
				// apart from anyone else's.
				plugin.fire.put(p.getName(), fire);
				//slot 2 PLUS
				ItemStack plus = new ItemStack(Material.WOOL, 1, (short) 5);
				ItemMeta plusMeta = plus.getItemMeta();
				plusMeta.setDisplayName("§a§oPLUS");
				plus.setItemMeta(plusMeta);
				// Slots are zero-based, so index 1 is the second slot of the top row. Index 19
				// falls in the third row and index 15 in the second row of this 27-slot menu.
				fire.setItem(1, plus);
				//slot 20 MINUS
				ItemStack minus = new ItemStack(Material.WOOL, 1, (short) 14);
				ItemMeta minusMeta = minus.getItemMeta();
				minusMeta.setDisplayName("§c§oMINUS");
				minus.setItemMeta(minusMeta);
				fire.setItem(19, minus);
				//slot 16 EQUALS
				ItemStack equals = new ItemStack(Material.WOOL, 1, (short) 1);
				ItemMeta equalsMeta = equals.getItemMeta();
				equalsMeta.setDisplayName("§6APPLY");
				equals.setItemMeta(equalsMeta);
				fire.setItem(15, equals);
				
				p.openInventory(fire);
				
			}
		}
		
		@EventHandler
		public void onFireClick(InventoryClickEvent e) {
			Player p = (Player) e.getWhoClicked();
			if(!e.getInventory().equals(plugin.fire.get(p.getName())) || e.getSlot() != e.getRawSlot()) return;
			if(main.displayName(e.getCurrentItem()).equalsIgnoreCase("§a§oPLUS")) {
				e.setCancelled(true);
				p.closeInventory();
				// Reopening the same stored inventory keeps the admin in the menu after each step.
				p.openInventory(plugin.fire.get(p.getName()));
				fireMinutes = fireMinutes + 1;
				p.sendMessage("§aSelected fire minutes:§b " + fireMinutes);
			} else if (main.displayName(e.getCurrentItem()).equalsIgnoreCase("§c§oMINUS")) {
				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(plugin.fire.get(p.getName()));
				fireMinutes = fireMinutes - 1;
				// Below zero the counter is reset to 0 and no message is sent. For example, going
				// from 1 to 0 prints 0, but a further MINUS goes to -1, resets to 0 and prints
				// nothing.
				if(fireMinutes < 0) {
					fireMinutes = 0;
				} else {
					p.sendMessage("§aSelected fire minutes:§b " + fireMinutes);
				}
				
			} else if (main.displayName(e.getCurrentItem()).equalsIgnoreCase("§6APPLY")) {
				e.setCancelled(true);
				p.closeInventory();
				String playername = e.getInventory().getName();
				// getPlayerExact needs the exact name. If the target has logged off it returns
				// null, and nothing is applied.
				Player player = Bukkit.getPlayerExact(playername);
				if(player == null) return;
				// Fire time is counted in ticks at 20 per second, so 2 minutes gives 2 × 20 × 60 =
				// 2400 ticks.
				player.setFireTicks(fireMinutes * 20 * 60);
				p.sendMessage("§aSet§b" + playername + " §afor §b" + fireMinutes + " minutes §aon fire");
			}
		}
}

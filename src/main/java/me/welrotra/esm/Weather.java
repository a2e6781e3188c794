/*
 * Lets an admin pick a world and set its weather through menus. A click on the double plant in the
 * second page lists every loaded world. Picking one opens a menu titled with the world's plain
 * name that holds rain, sun and storm items, stored per admin in plugin.weather. A click there
 * looks the world up by that title and sets its storm and thunder flags.
 */
package me.welrotra.esm;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Weather implements Listener {

	private main plugin;

	public Weather(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equalsIgnoreCase("§2§lPAGE 2")) {
			// This item is recognized by its type alone, while most buttons match on a display
			// name.
			if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.DOUBLE_PLANT) {
				e.setCancelled(true);
				p.closeInventory();
				// Stored in the shared plugin.inv field, which other menu builders also assign.
				plugin.inv = p.getServer().createInventory(null, 27, "§2§lChoose world");
				// The open call sits inside the loop, so it runs once per world, and each call
				// shows the same inventory object.
				for (World worlds : Bukkit.getWorlds()) {
					ItemStack item = new ItemStack(Material.GRASS);
					ItemMeta itemMeta = item.getItemMeta();
					itemMeta.setDisplayName("§e" + worlds.getName());
					item.setItemMeta(itemMeta);
					plugin.inv.addItem(item);
					p.openInventory(plugin.inv);
				}

			}
		}

	}

	@EventHandler
	public void onWeatherClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equalsIgnoreCase("§2§lChoose world")) {
			if (e.getSlot() != e.getRawSlot())
				return;
			if (e.getCurrentItem() == null)
				return;
			if (e.getCurrentItem().hasItemMeta()) {
				e.setCancelled(true);
				e.getWhoClicked().closeInventory();

				Inventory weather = e.getWhoClicked().getServer().createInventory(null, 27,
						ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()));
				// slot 11
				ItemStack rain = new ItemStack(Material.WATER);
				ItemMeta rainm = rain.getItemMeta();
				rainm.setDisplayName("§1RAIN/SNOW");
				rain.setItemMeta(rainm);
				// The slot comments count from 1 while setItem is zero-based, so "slot 11" is
				// index 10.
				weather.setItem(10, rain);
				// slot 14
				ItemStack clear = new ItemStack(Material.DOUBLE_PLANT);
				ItemMeta clearm = rain.getItemMeta();
				clearm.setDisplayName("§eSUN");
				clear.setItemMeta(clearm);
				weather.setItem(13, clear);

				// slot17 storm
				ItemStack storm = new ItemStack(Material.SKULL_ITEM, 1, (short) 1);
				ItemMeta stormm = rain.getItemMeta();
				stormm.setDisplayName("§0STORM");
				storm.setItemMeta(stormm);
				weather.setItem(16, storm);

				// Keyed by admin name, so onRain only reacts inside the weather menu this admin
				// opened last.
				plugin.weather.put(p.getName(), weather);
				p.openInventory(weather);

			}
		}
	}

	@EventHandler
	public void onRain(InventoryClickEvent e) {
		// Ignores clicks outside this admin's weather menu, clicks in the admin's own inventory
		// below it, and clicks on an empty slot.
		if (!e.getInventory().equals(plugin.weather.get(e.getWhoClicked().getName())) || e.getSlot() != e.getRawSlot() || e.getCurrentItem() == null) {
			return;
		}
		if (e.getCurrentItem().getType() == Material.WATER) {
			World world = Bukkit.getWorld(e.getInventory().getName());
			Player p = (Player) e.getWhoClicked();
			e.setCancelled(true);
			p.closeInventory();
			world.setStorm(true);
			// Storm without thunder gives the plain precipitation that the item label calls rain
			// or snow.
			world.setThundering(false);
			p.sendMessage("§aIn world §c " + world.getName() + " §ait starts to rain....");

		} else if (e.getCurrentItem().getType() == Material.DOUBLE_PLANT) {
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eSUN")) {
				World world = Bukkit.getWorld(e.getInventory().getName());
				Player p = (Player) e.getWhoClicked();
				e.setCancelled(true);
				p.closeInventory();
				// Clearing both flags ends both the precipitation and the thunder.
				world.setStorm(false);
				world.setThundering(false);

				p.sendMessage("§aIn world §c " + world.getName() + " §athe sun comes out");
			}
		} else {
			if (e.getCurrentItem().getType() == Material.SKULL_ITEM) {
				
			}
			// The storm button is matched by its name. displayName returns "" for unnamed items,
			// so any other item falls through with no action.
			if (main.displayName(e.getCurrentItem()).equalsIgnoreCase("§0STORM")) {
				World world = Bukkit.getWorld(e.getInventory().getName());
				Player p = (Player) e.getWhoClicked();
				e.setCancelled(true);
				p.closeInventory();
				world.setStorm(true);
				// A thunderstorm needs both flags: storm for the precipitation and thundering for
				// the lightning.
				world.setThundering(true);

				p.sendMessage("§aIn world §c " + world.getName() + " §aa storm started");
			}
		}

	}
}

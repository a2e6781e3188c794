/*
 * Plugin entry point that holds the state the menu listeners share. On enable it constructs every
 * listener, each of which registers itself, and then writes the default config. Menus pass between
 * listeners through the inv field and through maps keyed by admin name. Its helpers build a
 * player-head menu and read an item's display name.
 */
package me.welrotra.esm;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	public HashMap<String, String> slow = new HashMap<>();

	// GUIS
	public Inventory inv;
	public Inventory page2;
	/**
	 * These maps go from an admin's name to the menu last opened for that admin, so several admins
	 * can each keep their own menu at once.
	 */
	public HashMap<String, Inventory> adminTool = new HashMap<>();
	public HashMap<String, Inventory> effects = new HashMap<>();
	public HashMap<String, Inventory> fire = new HashMap<>();
	public Inventory lightning;
	public Inventory health;
	public Inventory health2;
	public HashMap<String, Inventory> weather = new HashMap<>();

	// A menu of the other online players' heads, for Kick, Ban, Teleport, OP and DEOP
	public Inventory playerMenu(Player p, String title) {
		Inventory menu = p.getServer().createInventory(null, 45, title);
		for (Player players : Bukkit.getOnlinePlayers()) {
			// Leaves the admin the menu is built for out of the list.
			if (players != p) {
				ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName("§c§l" + players.getName());
				item.setItemMeta(meta);
				menu.addItem(item);
			}
		}
		return menu;
	}

	// The name of a clicked item, or "" for an empty slot or an item without a name
	public static String displayName(ItemStack item) {
		return item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName() ? ""
				: item.getItemMeta().getDisplayName();
	}

	// Ints
	public Integer foodLevel = 0;
	public Integer healthLevel = 0;

	// Strings
	public ArrayList<String> isolate = new ArrayList<String>();

	@Override
	public void onEnable() {
		System.out.println("[ESM] INSTALLED SUCCESFULLY");
		// Each listener's constructor registers itself, so creating them is all that registration
		// takes.
		registerEvents();
		loadConfig();

	}

	@Override
	public void onDisable() {
		System.out.println("[ESM] DISABLED SUCCESFULLY");
	}

	public void registerEvents() {
		new GUI(this);
		new Reload(this);
		new Stop(this);
		new Kick(this);
		new Ban(this);
		new Pardon(this);
		new Teleport(this);
		new Vanish(this);
		new OP(this);
		new DEOP(this);
		new effect(this);
		new Gamerule(this);
		new Tempban(this);
		new Troll(this);
		new Lightning(this);
		new Food(this);
		new Health(this);
		new Isolate(this);
		new Weather(this);

	}

	public void loadConfig() {
		// Adds autoUpdater with a default of false. copyDefaults fills any missing keys into the
		// live config, and saveConfig writes it to the plugin's config.yml.
		this.getConfig().addDefault("autoUpdater", false);
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}

}

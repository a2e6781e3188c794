package me.welrotra.esm;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	public HashMap<String, String> slow = new HashMap<>();

	// GUIS
	public Inventory inv;
	public Inventory page2;
	public Inventory effects;
	public Inventory fire;
	public Inventory lightning;
	public Inventory health;
	public Inventory health2;
	public Inventory weather;

	// Ints
	public Integer foodLevel = 0;
	public Integer healthLevel = 0;

	// Strings
	public ArrayList<String> isolate = new ArrayList<String>();

	@Override
	public void onEnable() {
		System.out.println("[ESM] INSTALLED SUCCESFULLY");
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
		this.getConfig().addDefault("autoUpdater", false);
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}

}

/*
 * Builds a hunger-control menu and handles its three buttons. Clicking an item shown as "§6Control
 * Hunger" opens a 27-slot menu that keeps the clicked inventory's title and is stored in
 * plugin.health. ADD and REMOVE step plugin.foodLevel and reopen that menu, and SET applies the
 * value to the player named by the title. Both the menu and the food level are single values held
 * on the plugin, shared by everyone who uses them.
 */
package me.welrotra.esm;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Food implements Listener {
	

	 private main plugin;
	
	public Food(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		if (main.displayName(e.getCurrentItem()).equalsIgnoreCase("§6Control Hunger")) {
			e.setCancelled(true);
			p.closeInventory();
	
			
			// The clicked inventory's title is reused because onClick1 reads it back as the target
			// player's name; the menu is kept on the plugin so ADD and REMOVE can reopen it.
			plugin.health = p.getServer().createInventory(null, 27, e.getInventory().getName());
			
			ItemStack add = new ItemStack(Material.WOOL, 1, (short) 5);
			ItemMeta addMeta = add.getItemMeta();
			addMeta.setDisplayName("§2ADD");
			add.setItemMeta(addMeta);
			
			plugin.health.setItem(1, add);
			
			ItemStack remove = new ItemStack(Material.WOOL, 1, (short) 14);
			ItemMeta removeMeta = remove.getItemMeta();
			removeMeta.setDisplayName("§4REMOVE");
			remove.setItemMeta(removeMeta);
			
			plugin.health.setItem(19, remove);
			
			ItemStack set = new ItemStack(Material.WOOL, 1, (short) 1);
			ItemMeta setMeta = set.getItemMeta();
			setMeta.setDisplayName("§6SET");
			set.setItemMeta(setMeta);
			
			plugin.health.setItem(15, set);
			
			p.openInventory(plugin.health);
	}
	}
	
	
	@EventHandler
	public void onClick1(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// The menu title is taken as the player name, so this only works when the menu was opened
		// from an inventory titled with a player's name.
		String playername = e.getInventory().getName();
		if (main.displayName(e.getCurrentItem()).equalsIgnoreCase("§2ADD")) {
			e.setCancelled(true);
			p.closeInventory();
			p.openInventory(plugin.health);
			plugin.foodLevel++;
			// Clamps at 20: at 20, a further ADD leaves 20. The message below sits outside the if,
			// so it is sent on every click.
			if(plugin.foodLevel > 20) 
				plugin.foodLevel = 20;
				
				p.sendMessage("§aSelected food level of§b " + playername +" §ais§b " + plugin.foodLevel +"§a.");
		} else if (main.displayName(e.getCurrentItem()).equalsIgnoreCase("§4REMOVE")) {
			e.setCancelled(true);
			p.closeInventory();
			p.openInventory(plugin.health);
			plugin.foodLevel--;
			// Clamps at 0 the same way: at 0, REMOVE leaves 0.
			if(plugin.foodLevel < 0) 
				plugin.foodLevel = 0;
				p.sendMessage("§aSelected food level of§b " + playername +" §ais§b " + plugin.foodLevel +"§a.");
				
		} else if (main.displayName(e.getCurrentItem()).equalsIgnoreCase("§6SET")) {
			e.setCancelled(true);
			p.closeInventory();
			
			Player player = Bukkit.getPlayer(playername);
			// If no online player matches the title, the menu is closed and nothing is set or
			// reported.
			if (player == null)
				return;
			player.setFoodLevel(plugin.foodLevel);
			p.sendMessage("§aThe foodlevel of §c " + playername + " §awas set to§c " + plugin.foodLevel + " §asuccesfully");
			
			
		}
	}
	
}

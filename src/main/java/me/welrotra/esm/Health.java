/*
 * Builds a health-control menu and handles its buttons, following the same pattern as the hunger
 * menu. Clicking "§4Control Health" opens a 27-slot menu that keeps the clicked inventory's title
 * and is stored in plugin.health2. ADD. and REMOVE. step plugin.healthLevel within 0 to 20, and
 * SET. applies the value to the player named by the title.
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

public class Health implements Listener {
	

	 private main plugin;
	
	public Health(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		if (main.displayName(e.getCurrentItem()).equalsIgnoreCase("§4Control Health")) {
			e.setCancelled(true);
			p.closeInventory();
	
			
			// Keeps the clicked inventory's title, which onClick1 later reads as the target
			// player's name.
			plugin.health2 = p.getServer().createInventory(null, 27, e.getInventory().getName());
			
			ItemStack add = new ItemStack(Material.WOOL, 1, (short) 5);
			ItemMeta addMeta = add.getItemMeta();
			// The trailing dot separates these names from the hunger menu's "§2ADD" and similar
			// buttons; every listener receives every click, and without the dot equalsIgnoreCase
			// would match both.
			addMeta.setDisplayName("§2ADD.");
			add.setItemMeta(addMeta);
			
			plugin.health2.setItem(1, add);
			
			ItemStack remove = new ItemStack(Material.WOOL, 1, (short) 14);
			ItemMeta removeMeta = remove.getItemMeta();
			removeMeta.setDisplayName("§4REMOVE.");
			remove.setItemMeta(removeMeta);
			
			plugin.health2.setItem(19, remove);
			
			ItemStack set = new ItemStack(Material.WOOL, 1, (short) 1);
			ItemMeta setMeta = set.getItemMeta();
			setMeta.setDisplayName("§6SET.");
			set.setItemMeta(setMeta);
			
			plugin.health2.setItem(15, set);
			
			p.openInventory(plugin.health2);
	}
	}
	
	
	@EventHandler
	public void onClick1(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		String playername = e.getInventory().getName();
		if (main.displayName(e.getCurrentItem()).equalsIgnoreCase("§2ADD.")) {
			e.setCancelled(true);
			p.closeInventory();
			p.openInventory(plugin.health2);
			plugin.healthLevel++;
			// Clamps at 20; the message below is outside the if, so it is sent on every click.
			if(plugin.healthLevel > 20) 
				plugin.healthLevel = 20;
				
				p.sendMessage("§aSelected health of§b " + playername +" §ais§b " + plugin.healthLevel +"§a.");
		} else if (main.displayName(e.getCurrentItem()).equalsIgnoreCase("§4REMOVE.")) {
			e.setCancelled(true);
			p.closeInventory();
			p.openInventory(plugin.health2);
			plugin.healthLevel--;
			// Clamps at 0: at 0, REMOVE. leaves 0.
			if(plugin.healthLevel < 0) 
				plugin.healthLevel = 0;
				p.sendMessage("§aSelected health of§b " + playername +" §ais§b " + plugin.healthLevel +"§a.");
				
		} else if (main.displayName(e.getCurrentItem()).equalsIgnoreCase("§6SET.")) {
			e.setCancelled(true);
			p.closeInventory();
			
			Player target = Bukkit.getPlayer(playername);
			// If no online player matches the title, nothing is set and no message is sent.
			if (target == null)
				return;
			// The int level is widened to the double that setHealth takes; 20 becomes 20.0.
			target.setHealth(plugin.healthLevel);
			p.sendMessage("§aThe health of §c " + playername + " §awas set to§c " + plugin.healthLevel + " §asuccesfully");
		}
	}
	

}

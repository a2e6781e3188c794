/*
 * Opens an admin menu when a player holding a nether star right-clicks, and handles moving between
 * its two pages. onInteract builds a fresh 45-slot "ADMIN-TOOL" inventory into plugin.inv.
 * Clicking the map in that menu saves it in plugin.adminTool under the player's name and opens a
 * second page held in plugin.page2; BACK on that page reopens the saved inventory. Menus are
 * recognised by title with equalsIgnoreCase, so the titles created here and the titles checked
 * must stay the same.
 */
package me.welrotra.esm;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI implements Listener{

	private main plugin;
	
	public GUI(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	

	
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (p.getItemInHand().getType() == Material.NETHER_STAR) {
			// The single | evaluates both comparisons, which gives the same result as || here;
			// left-clicks open nothing.
			if ((e.getAction() == Action.RIGHT_CLICK_AIR) | (e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
				// Checks the event's item as well as the item in hand, so both must be a nether
				// star.
				if (e.getMaterial().equals(Material.NETHER_STAR)) {
					// Without the "esm.open" permission the player only gets the message and no
					// menu is built.
					if(p.hasPermission("esm.open")) {
					
							// Rebuilt on every open and stored in one plugin field, so each open
							// replaces plugin.inv for every listener that reopens it.
							plugin.inv = p.getServer().createInventory(null, 45, "§2§lADMIN-TOOL");
							
							ItemStack kicker = new ItemStack(Material.GOLD_BOOTS);
							ItemMeta kickMeta = kicker.getItemMeta();
							kickMeta.setDisplayName("§2§lKICK-TOOL");
							// Passing true to addEnchant sets the enchantment without checking the
							// level restriction.
							kickMeta.addEnchant(Enchantment.DURABILITY, 1, true);
							kicker.setItemMeta(kickMeta);
							
							// Slots count across a 9-wide grid from 0, so slot 10 is row 1, column
							// 1, and 28 to 34 fill row 3.
							plugin.inv.setItem(10, kicker);
							
							ItemStack reload = new ItemStack(Material.WATCH);
							ItemMeta reloadMeta = reload.getItemMeta();
							reloadMeta.setDisplayName("§c§lRELOAD");
							reloadMeta.addEnchant(Enchantment.DURABILITY, 1, true);
							reload.setItemMeta(reloadMeta);
							
							plugin.inv.setItem(12, reload);
								
							ItemStack stop = new ItemStack(Material.IRON_BARDING);
							ItemMeta stopMeta = stop.getItemMeta();
							stopMeta.setDisplayName("§4§lSTOP");
							stopMeta.addEnchant(Enchantment.DURABILITY, 1, true);
							stop.setItemMeta(stopMeta);
							
							plugin.inv.setItem(14, stop);
							
							ItemStack banner = new ItemStack(Material.LEASH);
							ItemMeta bannMeta = banner.getItemMeta();
							bannMeta.setDisplayName("§2§lBANN-TOOL");
							bannMeta.addEnchant(Enchantment.DURABILITY, 1, true);
							banner.setItemMeta(bannMeta);
							
							plugin.inv.setItem(16, banner);
							
							ItemStack unbanner = new ItemStack(Material.GLOWSTONE_DUST);
							ItemMeta unbannMeta = unbanner.getItemMeta();
							unbannMeta.setDisplayName("§2§lUNBANN-TOOL");
							unbannMeta.addEnchant(Enchantment.DURABILITY, 1, true);
							unbanner.setItemMeta(unbannMeta);
							
							plugin.inv.setItem(28, unbanner);
							
							ItemStack teleport = new ItemStack(Material.COMPASS);
							ItemMeta teleMeta = teleport.getItemMeta();
							teleMeta.setDisplayName("§2§lTELEPORT-TOOL");
							teleMeta.addEnchant(Enchantment.DURABILITY, 1, true);
							teleport.setItemMeta(teleMeta);
							
							plugin.inv.setItem(30, teleport);
							
							ItemStack vanish = new ItemStack(Material.POTION);
							ItemMeta vanishMeta = vanish.getItemMeta();
							vanishMeta.setDisplayName("§2§lVANISH-TOOL");
							vanishMeta.addEnchant(Enchantment.DURABILITY, 1, true);
							vanish.setItemMeta(vanishMeta);
							
							plugin.inv.setItem(32, vanish);
							
							ItemStack vanish1 = new ItemStack(Material.MILK_BUCKET);
							ItemMeta vanishMeta1 = vanish1.getItemMeta();
							vanishMeta1.setDisplayName("§2§lVANISH-REMOVE");
							vanishMeta1.addEnchant(Enchantment.DURABILITY, 1, true);
							vanish1.setItemMeta(vanishMeta1);
							
							plugin.inv.setItem(34, vanish1);
							
							ItemStack next = new ItemStack(Material.MAP);
							ItemMeta nextMeta = next.getItemMeta();
							nextMeta.setDisplayName("§2§lNEXT PAGE");
							nextMeta.addEnchant(Enchantment.DURABILITY, 1, true);
							next.setItemMeta(nextMeta);
							
							// Slot 40 is 4 * 9 + 4, the middle of the bottom row of the 45-slot
							// menu; onKlick finds this item by its MAP type.
							plugin.inv.setItem(40, next);

							p.openInventory(plugin.inv);
					} else 
						p.sendMessage("§cYou have no Permission to open the gui!");
				}
			}
		}
	}
	
	@EventHandler
	public void onKlick (InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		// Only the title is checked, so any inventory titled "§2§lADMIN-TOOL" gets this handling.
		if (e.getInventory().getName().equalsIgnoreCase("§2§lADMIN-TOOL")) {
			// The null check skips clicks on empty slots. The item is matched by type rather than
			// by name, so any map in this menu opens page 2.
			if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.MAP) {
				e.setCancelled(true);
				p.closeInventory();
				
				// The inventory saved is the one that was clicked, so BACK returns to this
				// player's copy even after plugin.inv has been replaced by someone else opening
				// the menu.
				plugin.adminTool.put(p.getName(), e.getInventory());
				// Rebuilt on each map click and kept in one shared plugin field.
				plugin.page2 = p.getServer().createInventory(null, 45, "§2§lPAGE 2");
				
				ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 0);
				ItemMeta skullMeta = skull.getItemMeta();
				skullMeta.setDisplayName("§2§lTROLL");
				skull.setItemMeta(skullMeta);
				
				plugin.page2.setItem(28, skull);
				
				ItemStack op = new ItemStack(Material.GOLDEN_APPLE, 1, (short) 2);
				ItemMeta opMeta = op.getItemMeta();
				opMeta.setDisplayName("§2§lOP-TOOL");
				op.setItemMeta(opMeta);
				
				plugin.page2.setItem(10, op);

				ItemStack deop = new ItemStack(Material.APPLE);
				ItemMeta deopMeta = deop.getItemMeta();
				deopMeta.setDisplayName("§2§lDEOP-TOOL");
				deop.setItemMeta(deopMeta);
				
				plugin.page2.setItem(12, deop);
				
				ItemStack gamerule = new ItemStack(Material.PAPER);
				ItemMeta gameruleMeta = gamerule.getItemMeta();
				gameruleMeta.setDisplayName("§2§lGAMEMODE-TOOL");
				gamerule.setItemMeta(gameruleMeta);
				
				plugin.page2.setItem(14, gamerule);
				
				ItemStack potion = new ItemStack(Material.POTION, 1, (short) 16449);
				ItemMeta potionMeta = potion.getItemMeta();
				potionMeta.setDisplayName("§2§lEFFECT-TOOL");
				ArrayList<String> Potionlore = new ArrayList<String>();
				Potionlore.add("Not completed!");
				potionMeta.setLore(Potionlore);
				potion.setItemMeta(potionMeta);
				
				plugin.page2.setItem(16, potion);
				
				ItemStack sunFlower = new ItemStack(Material.DOUBLE_PLANT);
				ItemMeta sunMeta = sunFlower.getItemMeta();
				sunMeta.setDisplayName("§2§lWEATHER-TOOL");
				sunFlower.setItemMeta(sunMeta);
				
				plugin.page2.setItem(30, sunFlower);
				
				ItemStack back = new ItemStack(Material.SLIME_BALL);
				ItemMeta backMeta = back.getItemMeta();
				backMeta.setDisplayName("§2§lBACK");
				back.setItemMeta(backMeta);
				
				// Slot 40 holds BACK, the same position as NEXT PAGE on the first page.
				plugin.page2.setItem(40, back);
				
				
				p.openInventory(plugin.page2);
			}
			
			
		}
	}
	
	@EventHandler
	public void onKlick2 (InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		if (e.getInventory().getName().equalsIgnoreCase("§2§lPAGE 2")) {
			// Only BACK is cancelled here; clicks on the other items on this page are left to
			// other listeners.
			if (main.displayName(e.getCurrentItem()).equalsIgnoreCase("§2§lBACK")) {
			e.setCancelled(true);
			p.closeInventory();
			// The saved inventory exists only after this player has reached page 2 through the map
			// click in onKlick.
			p.openInventory(plugin.adminTool.get(p.getName()));
			}
	}
	
	}
	
}

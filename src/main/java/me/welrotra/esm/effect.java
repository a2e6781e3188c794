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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class effect implements Listener {

	private main plugin;

	public effect(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onGiveEffects(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equalsIgnoreCase("§2§lPAGE 2")) {
			if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.POTION) {
				// This step does not close the second page first; opening the new menu replaces
				// it.
				e.setCancelled(true);
				// Goes into the shared plugin.inv field, but later clicks recognize this menu only
				// by its title.
				plugin.inv = p.getServer().createInventory(null, 45, "§a§lChoose the Player.");
				for (Player players : Bukkit.getOnlinePlayers()) {
					if (players != p) {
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
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equalsIgnoreCase("§a§lChoose the Player.")) {
			if (e.getSlot() != e.getRawSlot())
				return;
			if (e.getCurrentItem() == null)
				return;
			if (e.getCurrentItem().hasItemMeta()) {
				// Stripping the colors turns the head's name back into the player's exact name.
				String playername = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
				Player target = Bukkit.getPlayerExact(playername);
				e.setCancelled(true);
				// If the player left after the menu was built, the lookup finds no one and the
				// click is only cancelled.
				if (target == null)
					return;
				// The title carries the name with color codes added, and onClick strips them again
				// to look the target up.
				Inventory effects = p.getServer().createInventory(null, 45, "§2§l" + target.getName());
				// Keyed by admin name, so onClick reacts only inside the effects menu this admin
				// opened last.
				plugin.effects.put(p.getName(), effects);
				// The menu is filled and opened inside this loop over the other online players.
				// The slots are fixed, so each pass writes the same items. If no other player is
				// online, the menu is not opened.
				for (Player players : Bukkit.getOnlinePlayers()) {
					if (players != p) {
						// SLOW 1
						ItemStack slow = new ItemStack(Material.IRON_BARDING);

						ItemMeta slowMeta = slow.getItemMeta();
						slowMeta.setDisplayName("§2§lSlowness I");

						// LORE
						ArrayList<String> lore = new ArrayList<String>();
						lore.add("SLOWNESS FOR ONE MINUTE");

						slowMeta.setLore(lore);

						slow.setItemMeta(slowMeta);

						effects.setItem(0, slow);
						// SLOW 2
						ItemStack slow2 = new ItemStack(Material.IRON_BARDING);

						slowMeta.setDisplayName("§2§lSlowness II");

						// LORE
						ArrayList<String> lore2 = new ArrayList<String>();
						lore2.add("SLOWNESS II FOR ONE MINUTE");

						slowMeta.setLore(lore2);

						slow2.setItemMeta(slowMeta);

						// A stack of two marks level II, because onClick reads the amount to
						// choose the amplifier.
						slow2.setAmount(2);

						effects.setItem(9, slow2);
						// SPEED 1
						ItemStack speed = new ItemStack(Material.FEATHER);
						ItemMeta speedMeta = speed.getItemMeta();
						speedMeta.setDisplayName("§2§lSpeed I");
						// LORE
						ArrayList<String> speedl1 = new ArrayList<String>();
						speedl1.add("SPEED FOR ONE MINUTE");
						speedMeta.setLore(speedl1);
						speed.setItemMeta(speedMeta);

						effects.setItem(1, speed);
						// SPEED 2
						ItemStack speed2 = new ItemStack(Material.FEATHER);

						speedMeta.setDisplayName("§2§lSpeed II");

						// LORE
						ArrayList<String> speedl2 = new ArrayList<String>();
						speedl2.add("SPEED II FOR ONE MINUTE");

						speedMeta.setLore(speedl2);

						speed2.setItemMeta(speedMeta);

						speed2.setAmount(2);

						effects.setItem(10, speed2);

						// Blindness 1
						ItemStack blind = new ItemStack(Material.INK_SACK);
						ItemMeta blindMeta = speed.getItemMeta();
						blindMeta.setDisplayName("§2§lBLINDNESS I");
						// LORE
						ArrayList<String> blindl = new ArrayList<String>();
						blindl.add("BLINDNESS I FOR ONE MINUTE");
						blindMeta.setLore(blindl);
						blind.setItemMeta(blindMeta);

						// A new stack already holds one item, but the amount is set explicitly
						// because onClick requires exactly 1 for this item.
						blind.setAmount(1);

						effects.setItem(2, blind);

						// Confusion 1
						ItemStack blind2 = new ItemStack(Material.ROTTEN_FLESH);
						ItemMeta blindMeta2 = speed.getItemMeta();
						blindMeta2.setDisplayName("§2§lCONFUSION I");
						// LORE
						ArrayList<String> blindl2 = new ArrayList<String>();
						blindl2.add("BLINDNESS II FOR ONE MINUTE");
						blindMeta2.setLore(blindl2);
						blind2.setItemMeta(blindMeta2);

						blind2.setAmount(1);

						// Index 11 is the third slot of the second row, under the blindness item
						// at index 2.
						effects.setItem(11, blind2);

						p.openInventory(effects);

					}

				}
			}
		}

	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Ignores clicks outside this admin's stored effects menu, clicks in the inventory below
		// it, and clicks on empty slots.
		if (!e.getInventory().equals(plugin.effects.get(p.getName())) || e.getSlot() != e.getRawSlot() || e.getCurrentItem() == null)
			return;
		// Stops if the target has gone offline, so the branches below look the player up again
		// expecting to find them.
		if (Bukkit.getPlayerExact(ChatColor.stripColor(e.getInventory().getTitle())) == null)
			return;
		if (e.getCurrentItem().hasItemMeta()) {
			if (e.getCurrentItem().getAmount() == 1
					&& e.getCurrentItem().getType().equals(Material.IRON_BARDING)) {
				e.setCancelled(true);
				p.closeInventory();
				String playername = ChatColor.stripColor(e.getInventory().getTitle());
				Player target = Bukkit.getPlayerExact(playername);
				// 1200 ticks at 20 ticks per second lasts 60 seconds, and amplifier 0 is level I.
				target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1200, 0));
				p.sendMessage("§aGave§c " + target.getName() + " §aSlowness for one minute");
			} else if (e.getCurrentItem().getAmount() == 1
					&& e.getCurrentItem().getType().equals(Material.FEATHER)) {
				e.setCancelled(true);
				p.closeInventory();
				String playername = ChatColor.stripColor(e.getInventory().getTitle());
				Player target = Bukkit.getPlayerExact(playername);
				p.sendMessage("§aGave§c " + target.getName() + " §aSpeed for one minute");
				target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200, 0));
			} else if (e.getCurrentItem().getAmount() == 2 && e.getCurrentItem().getType() == Material.IRON_BARDING) {
				e.setCancelled(true);
				p.closeInventory();
				String playername = ChatColor.stripColor(e.getInventory().getTitle());
				Player target = Bukkit.getPlayerExact(playername);
				p.sendMessage("§aGave§c " + target.getName() + " §aSlowness II for one minute");
				// Amplifier 1 is level II, and the duration stays at 1200 ticks, one minute.
				target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1200, 1));
			}

			else if (e.getCurrentItem().getAmount() == 2 && e.getCurrentItem().getType() == Material.FEATHER) {
				e.setCancelled(true);
				p.closeInventory();
				String playername = ChatColor.stripColor(e.getInventory().getTitle());
				Player target = Bukkit.getPlayerExact(playername);
				p.sendMessage("§aGave§c " + target.getName() + " §aSpeed II for one minute");
				target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200, 1));
			} else if (e.getCurrentItem().getAmount() == 1 && e.getCurrentItem().getType() == Material.INK_SACK) {
				e.setCancelled(true);
				p.closeInventory();
				String playername = ChatColor.stripColor(e.getInventory().getTitle());
				Player target = Bukkit.getPlayerExact(playername);
				p.sendMessage("§aGave§c " + target.getName() + " §aBlindness I for one minute");
				target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1200, 0));
			} else if (e.getCurrentItem().getAmount() == 1
					&& e.getCurrentItem().getType() == Material.ROTTEN_FLESH) {
				e.setCancelled(true);
				p.closeInventory();
				String playername = ChatColor.stripColor(e.getInventory().getTitle());
				Player target = Bukkit.getPlayerExact(playername);
				p.sendMessage("§aGave§c " + target.getName() + " §aConfusion I for one minute");
				target.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 1200, 0));
			}
		}

	}
}

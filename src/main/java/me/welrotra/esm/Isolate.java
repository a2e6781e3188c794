/*
 * Toggles isolation for the player named by the clicked inventory's title when the "§3Isolate"
 * item is clicked, and blocks chat from isolated players. Names are stored in plugin.isolate:
 * adding a name hides other players from that player and shifts their time, and removing it
 * reverses both. onChat reads the same collection during chat events.
 */
package me.welrotra.esm;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Isolate implements Listener {

	 private main plugin;
	 
	 public Isolate (main plugin) {
		 this.plugin = plugin;
		 plugin.getServer().getPluginManager().registerEvents(this, plugin);
	 }
	 
	 @EventHandler
		public void onClick(InventoryClickEvent e) {
		 Player p = (Player) e.getWhoClicked();
		 // Null when no online player has the title as a name; the click is then ignored and not
		 // cancelled.
		 Player player = Bukkit.getPlayer(e.getInventory().getName());
		 if (player != null && main.displayName(e.getCurrentItem()).equalsIgnoreCase("§3Isolate")) {
			// The activate branch ends with return, so the branch below runs only for a name that
			// was already isolated.
			if (!plugin.isolate.contains(player.getName())) {
			// Activating
			plugin.isolate.add(player.getName());
			p.sendMessage("§aAktivated for §b " + player.getName());
			
			e.setCancelled(true);
			p.closeInventory();
			
			p.openInventory(plugin.inv);
			 
			// Loops over every online player, including the target itself.
			for (Player players : Bukkit.getOnlinePlayers())
			player.hidePlayer(players);
			
			// true makes 14500 an offset from the world's time rather than a fixed time.
			player.setPlayerTime(14500, true);
			
			return;}
		 	if (plugin.isolate.contains(player.getName())) {
		 		plugin.isolate.remove(player.getName());
		 		p.sendMessage("§cDeaktivated for §b " + player.getName());
		 		
		 		e.setCancelled(true);
		 		p.closeInventory();
		 		 
		 		p.openInventory(plugin.inv);
		 		 
		 		for (Player players : Bukkit.getOnlinePlayers())
		 		player.showPlayer(players);
		 		 
		 		// A relative offset of 0 puts the player back on the world's own time.
		 		player.setPlayerTime(0, true);
		 		
		 		
		 		return;
		 	}
		}
		 }       
	 
	 @EventHandler
	 public void onChat(AsyncPlayerChatEvent e) {
		 Player player = e.getPlayer();
		 String pn = player.getName();
		 
		 if(plugin.isolate.contains(pn)) {
			 // The else branch explicitly un-cancels the event, overriding any earlier listener
			 // that cancelled chat for a player who is not isolated.
			 e.setCancelled(true);
		 } else if(!plugin.isolate.contains(pn)) {
			 e.setCancelled(false);
		 }
	 }
	 
	
}

// Stand-in for a player on a Minecraft 1.8 server: what the plugin does to him is kept in plain fields.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class StandInPlayer extends StandInEntity implements Player {

	public final List<String> messages = new ArrayList<>();
	public final List<PotionEffect> effects = new ArrayList<>();
	/** The players he cannot see. */
	public final Set<Player> hidden = new HashSet<>();
	public boolean op;
	public double health = 20;
	public int foodLevel = 20;
	public GameMode gameMode = GameMode.SURVIVAL;
	public long playerTime;
	public StandInInventory open;
	private ItemStack hand = new ItemStack(Material.AIR);
	private final StandInServer server;
	private final String name;

	StandInPlayer(StandInServer server, String name, boolean op, Location location) {
		super(location);
		this.server = server;
		this.name = name;
		this.op = op;
	}

	public void hold(Material material) {
		hand = new ItemStack(material);
	}

	public void rightClick() {
		server.call(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR, hand));
	}

	public void click(int slot) {
		if (open == null)
			StandInServer.log(name + " has no inventory open");
		else
			server.call(new InventoryClickEvent(this, open, slot, open.items[slot]));
	}

	public AsyncPlayerChatEvent chat(String text) {
		AsyncPlayerChatEvent event = server.call(new AsyncPlayerChatEvent(this, text));
		if (!event.isCancelled())
			StandInServer.log("<" + name + "> " + text);
		return event;
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(ChatColor.stripColor(message));
		StandInServer.log("[to " + name + "] " + message);
	}

	@Override
	public void closeInventory() {
		open = null;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		open = (StandInInventory) inventory;
		StandInServer.log(name + " opens " + open);
		return new InventoryView() {
		};
	}

	@Override
	public ItemStack getItemInHand() {
		return hand;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		StandInServer.log(name + "'s game mode is " + mode);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Same answer for any node; ops still lack nodes defaulting to false in Bukkit.
		return op;
	}

	@Override
	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player))
			StandInServer.log(name + " can no longer see " + player.getName());
	}

	@Override
	public void showPlayer(Player player) {
		if (player != this && hidden.remove(player))
			StandInServer.log(name + " can see " + player.getName() + " again");
	}

	@Override
	public void setPlayerTime(long time, boolean relative) {
		// relative is ignored; Bukkit then offsets from the world's time.
		playerTime = time;
		StandInServer.log(name + "'s time is " + time);
	}

	@Override
	public void setFoodLevel(int value) {
		foodLevel = value;
		StandInServer.log(name + "'s food level is " + value);
	}

	@Override
	public void setHealth(double value) {
		// Any value is kept; Bukkit throws outside 0 to the maximum health.
		health = value;
		StandInServer.log(name + "'s health is " + value);
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		// Always added; Bukkit refuses a second effect of the same type and returns false.
		effects.add(effect);
		StandInServer.log(name + " gets " + effect.getType().getName() + " " + (effect.getAmplifier() + 1) + " for "
				+ effect.getDuration() + " ticks");
		return true;
	}

	@Override
	public void kickPlayer(String message) {
		// No kick or quit event reaches the plugin, unlike on a real server.
		server.players.remove(name.toLowerCase());
		open = null;
		StandInServer.log(name + " was kicked: " + message);
	}

	@Override
	public void setOp(boolean value) {
		op = value;
		StandInServer.log(name + (value ? " is op now" : " is no longer op"));
	}
}

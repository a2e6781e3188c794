// Stand-in for a Minecraft 1.8 server: loads the plugins named by plugin.yml and runs a typed console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {

	public final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	public final List<StandInWorld> worlds = new ArrayList<>();
	public final StandInBanList bans = new StandInBanList();
	public final StandInBanList ipBans = new StandInBanList();
	public final List<JavaPlugin> plugins = new ArrayList<>();
	public boolean running = true;
	/** What the plugin's handlers threw. */
	public final List<Throwable> failures = new ArrayList<>();
	private final List<Object[]> handlers = new ArrayList<>();
	private final File pluginsFolder;
	private int spots;

	public StandInServer(File pluginsFolder) throws IOException, ReflectiveOperationException {
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
		for (String name : new String[] { "world", "world_nether", "world_the_end" })
			worlds.add(new StandInWorld(name));
		load();
	}

	public static void main(String[] args) throws Exception {
		new StandInServer(new File("plugins"))
				.console(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	static void log(String line) {
		System.out.println(ChatColor.stripColor(line));
	}

	private void load() throws IOException, ReflectiveOperationException {
		for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
			Map<String, String> yml = new HashMap<>();
			try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;)
					if (line.matches("\\w+:.*"))
						yml.put(line.substring(0, line.indexOf(':')), line.substring(line.indexOf(':') + 1).trim());
			}
			// Only main, name and version are used; a real server also honours depend and
			// registers commands.
			JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
			plugin.init(this, yml.get("name"), new File(pluginsFolder, yml.get("name")));
			plugins.add(plugin);
			log("Enabling " + yml.get("name") + " v" + yml.get("version"));
			plugin.onEnable();
			plugin.enabled = true;
		}
	}

	private void unload() {
		for (JavaPlugin plugin : plugins) {
			log("Disabling " + plugin.getName());
			plugin.onDisable();
			plugin.enabled = false;
		}
		plugins.clear();
		handlers.clear();
	}

	public void console(BufferedReader in) throws IOException {
		for (String line; running && (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty())
				continue;
			System.out.println("> " + line);
			if (line.startsWith("#"))
				continue;
			String[] word = line.split(" +", 3);
			try {
				switch (word[0]) {
				case "stop":
					shutdown();
					break;
				case "join":
					join(word[1], word.length > 2 && word[2].equals("op"));
					break;
				case "hold":
				case "right":
				case "click":
				case "chat":
					StandInPlayer player = players.get(word[1].toLowerCase());
					if (player == null)
						log("No player named " + word[1] + " is online");
					else if (word[0].equals("hold"))
						player.hold(Material.valueOf(word[2].toUpperCase()));
					else if (word[0].equals("right"))
						player.rightClick();
					else if (word[0].equals("click"))
						player.click(Integer.parseInt(word[2]));
					else
						player.chat(word[2]);
					break;
				default:
					log("Unknown command: " + word[0] + " (join NAME [op], hold NAME MATERIAL, right NAME, click NAME SLOT, chat NAME TEXT, stop)");
				}
			} catch (RuntimeException e) {
				log("Cannot run '" + line + "': " + e);
			}
		}
	}

	public StandInPlayer join(String name, boolean op) {
		// Only name bans are checked; a real server also refuses banned IPs.
		StandInBanList.Entry ban = bans.active(name);
		if (ban != null) {
			log(name + " may not join: " + ban.reason + " (until " + (ban.expires == null ? "forever" : ban.expires) + ")");
			return null;
		}
		// No login or join event is fired, so plugin handlers for them never run.
		StandInPlayer player = new StandInPlayer(this, name, op, new Location(worlds.get(0), 10 * spots++, 64, 0));
		players.put(name.toLowerCase(), player);
		log(name + " joined" + (op ? " as op" : "") + " at " + player.location);
		return player;
	}

	public <T extends Event> T call(T event) {
		// Runs handlers in registration order, ignoring the priority and ignoreCancelled that
		// Bukkit honours.
		for (Object[] handler : new ArrayList<>(handlers)) {
			Method method = (Method) handler[1];
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				method.invoke(handler[0], event);
			} catch (InvocationTargetException e) {
				failures.add(e.getCause());
				log("Could not pass event " + event.getClass().getSimpleName() + " to " + ((Plugin) handler[2]).getName()
						+ ": " + e.getCause().getClass().getName());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are seen; Bukkit also registers non-public handlers declared in the
		// listener's class.
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
				handlers.add(new Object[] { listener, method, plugin });
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		if (title.length() > 32)
			throw new IllegalArgumentException("Title must not be longer than 32");
		// Any size is accepted; Bukkit requires a multiple of 9.
		return new StandInInventory(title, size);
	}

	@Override
	public Player getPlayer(String name) {
		if (players.containsKey(name.toLowerCase()))
			return players.get(name.toLowerCase());
		// First prefix match in join order; Bukkit picks the closest-length match.
		for (StandInPlayer player : players.values())
			if (player.getName().toLowerCase().startsWith(name.toLowerCase()))
				return player;
		return null;
	}

	@Override
	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	@Override
	public List<World> getWorlds() {
		return new ArrayList<>(worlds);
	}

	@Override
	public World getWorld(String name) {
		// Case-sensitive here; Bukkit's lookup ignores case.
		for (World world : worlds)
			if (world.getName().equals(name))
				return world;
		return null;
	}

	@Override
	public BanList getBanList(BanList.Type type) {
		return type == BanList.Type.NAME ? bans : ipBans;
	}

	@Override
	public void reload() {
		log("Reloading the server");
		unload();
		try {
			load();
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void shutdown() {
		log("Stopping the server");
		for (StandInPlayer player : new ArrayList<>(players.values()))
			player.kickPlayer("Server closed");
		unload();
		running = false;
	}
}

// Stand-in for the Bukkit 1.8 API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	public boolean enabled;
	private Server server;
	private String name;
	private File configFile;
	private FileConfiguration config;

	public final void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.name = name;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public final Server getServer() {
		return server;
	}

	@Override
	public final String getName() {
		return name;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// Bukkit takes defaults from the jar's config.yml; not here.
			config = new FileConfiguration();
			try {
				if (configFile.exists())
					config.load(configFile);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			// A failed save throws here; Bukkit only logs it.
			throw new UncheckedIOException(e);
		}
	}
}

package me.welrotra.esm;

import java.io.File;

import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;
import standin.StandInServer;

/** Starts the stand-in server with the plugin loaded from its plugin.yml: an op and two players online. */
abstract class ServerTest {

	@TempDir
	File plugins;
	StandInServer server;
	StandInPlayer admin, bob, carl;

	@BeforeEach
	void start() throws Exception {
		server = new StandInServer(plugins);
		admin = server.join("Admin", true);
		bob = server.join("Bob", false);
		carl = server.join("Carl", false);
		admin.hold(Material.NETHER_STAR);
	}

	/** Opens the admin menu with the nether star, then clicks these slots in turn. */
	void clicks(int... slots) {
		admin.rightClick();
		for (int slot : slots)
			admin.click(slot);
	}
}

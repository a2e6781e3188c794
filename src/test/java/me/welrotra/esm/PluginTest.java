/*
 * Checks plugin start-up and the nether-star gate: the config written on enable, an op opening
 * ADMIN-TOOL, and a player without permission refused with a message.
 */
package me.welrotra.esm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class PluginTest extends ServerTest {

	@Test
	void enablingWritesTheConfigAndKeepsAValueAlreadyThere() throws Exception {
		Path config = plugins.toPath().resolve("ESM/config.yml");
		assertEquals(Arrays.asList("autoUpdater: false"), Files.readAllLines(config));
		Files.write(config, Arrays.asList("autoUpdater: true"));
		// A second server in the same plugins folder enables the plugin again, which must keep the
		// changed value instead of rewriting the default.
		new StandInServer(plugins);
		assertEquals(Arrays.asList("autoUpdater: true"), Files.readAllLines(config));
	}

	@Test
	void netherStarOpensTheAdminMenuForAnOp() {
		admin.rightClick();
		assertEquals("§2§lADMIN-TOOL", admin.open.getTitle());
	}

	@Test
	void netherStarIsRefusedWithoutThePermission() {
		bob.hold(Material.NETHER_STAR);
		bob.rightClick();
		assertNull(bob.open);
		assertEquals(Arrays.asList("You have no Permission to open the gui!"), bob.messages);
	}
}

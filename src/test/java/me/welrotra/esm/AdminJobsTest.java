/*
 * Drives each admin job end to end through clicks(), whose slots lead from the nether-star menu
 * into the job's menus. The outcome is then checked in the server's player map, ban list, worlds
 * and plugins, or in the players' fields. As the asserts show, player menus hold Bob at slot 0 and
 * Carl at slot 1.
 */
package me.welrotra.esm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

/** The jobs of the twelve listeners that main.registerEvents() creates. */
class AdminJobsTest extends ServerTest {

	@Test
	void kickTakesThePlayerOffline() {
		// Slot 10 is Kick's boots; kicking Carl leaves the keys admin and bob, in join order.
		clicks(10, 1);
		assertEquals(Arrays.asList("admin", "bob"), new ArrayList<>(server.players.keySet()));
	}

	@Test
	void bannedPlayerCannotJoinAgain() {
		clicks(16, 0, 3);
		assertFalse(server.players.containsKey("bob"));
		assertNull(server.join("Bob", false));
	}

	@Test
	void tempbanLastsTheChosenTime() {
		// 16 is Ban's leash, 0 is Bob, 5 is the TEMPBAN watch and 4 is the second duration, 1 DAY,
		// so the ban runs out 24 hours from now, give or take a minute.
		clicks(16, 0, 5, 4);
		assertFalse(server.players.containsKey("bob"));
		assertEquals(System.currentTimeMillis() + 24 * 3600_000L, server.bans.active("Bob").expires.getTime(), 60_000);
	}

	@Test
	void pardonedPlayerCanJoinAgain() {
		clicks(16, 0, 3);
		// 28 opens the unban list, where Bob's paper is the only one, at slot 0.
		clicks(28, 0);
		assertNotNull(server.join("Bob", false));
	}

	@Test
	void teleportTakesTheAdminToThePlayer() {
		clicks(30, 1);
		assertSame(carl.location, admin.location);
	}

	@Test
	void vanishHidesTheAdminAndVanishRemoveShowsHim() {
		clicks(32);
		assertTrue(bob.hidden.contains(admin) && carl.hidden.contains(admin));
		clicks(34);
		assertTrue(bob.hidden.isEmpty() && carl.hidden.isEmpty());
	}

	@Test
	void opThenDeop() {
		clicks(40, 10, 0);
		assertTrue(bob.op);
		clicks(40, 12, 0);
		assertFalse(bob.op);
	}

	@Test
	void gamemodeSetsTheChosenOne() {
		// 40 opens page 2 and 14 the gamemode menu; slot 5 is 1 + 2 × 2, ADVENTURE's ordinal.
		clicks(40, 14, 5);
		assertEquals(GameMode.ADVENTURE, admin.gameMode);
	}

	@Test
	void lightningStrikesTheTrolledPlayer() {
		clicks(40, 28, 1, 1);
		assertEquals(Arrays.asList(carl.location), server.worlds.get(0).strikes);
	}

	@Test
	void reloadDisablesAndEnablesThePlugin() {
		JavaPlugin old = server.plugins.get(0);
		clicks(12);
		assertFalse(old.enabled);
		assertNotSame(old, server.plugins.get(0));
		assertTrue(server.plugins.get(0).enabled);
		// Opening the admin menu afterwards shows that the new plugin instance answers the nether
		// star.
		clicks();
		assertEquals("§2§lADMIN-TOOL", admin.open.getTitle());
	}

	@Test
	void stopDisablesThePluginAndEmptiesTheServer() {
		JavaPlugin plugin = server.plugins.get(0);
		clicks(14);
		assertFalse(plugin.enabled);
		assertTrue(server.players.isEmpty());
	}
}

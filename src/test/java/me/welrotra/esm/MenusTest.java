/*
 * Covers page 2 and the menus behind it through click paths from the admin menu. 40 opens page 2,
 * where 16, 28 and 30 open the effect, troll and weather menus; their next slot picks Bob (0),
 * Carl (1) or, for weather, a world by index. The troll menu's counters use ADD at slot 1, SET at
 * 15 and REMOVE at 19.
 */
package me.welrotra.esm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInWorld;

/** The first commit's menus: page 2, effects, weather and the troll menu. */
class MenusTest extends ServerTest {

	@Test
	void nextPageAndBack() {
		clicks(40);
		assertEquals("§2§lPAGE 2", admin.open.getTitle());
		admin.click(40);
		assertEquals("§2§lADMIN-TOOL", admin.open.getTitle());
	}

	@Test
	void effectItemsOfAmountOneGiveLevelOneForAMinute() {
		for (int slot : new int[] { 0, 1, 2, 11 })
			clicks(40, 16, 0, slot);
		// 1200 ticks is one minute at 20 ticks a second, and amplifier 0 is level one.
		assertEquals("SLOW 1200 0, SPEED 1200 0, BLINDNESS 1200 0, CONFUSION 1200 0", bobsEffects());
	}

	@Test
	void effectItemsOfAmountTwoGiveLevelTwo() {
		for (int slot : new int[] { 9, 10 })
			clicks(40, 16, 0, slot);
		assertEquals("SLOW 1200 1, SPEED 1200 1", bobsEffects());
	}

	private String bobsEffects() {
		return bob.effects.stream().map(e -> e.getType().getName() + " " + e.getDuration() + " " + e.getAmplifier())
				.collect(Collectors.joining(", "));
	}

	@Test
	void menusOfTwoAdminsOpenAtOnce() {
		StandInPlayer dave = server.join("Dave", true);
		dave.hold(Material.NETHER_STAR);
		int[][] menus = { { 40, 16, 0 }, { 40, 30, 1 }, { 40, 28, 0, 0 } };
		int[] items = { 0, 16, 15 };
		for (int i = 0; i < 3; i++) {
			clicks(menus[i]);
			dave.rightClick();
			for (int slot : menus[i])
				dave.click(slot);
			// The admin clicks only after Dave has opened the same menus, so each result shows the
			// admin's open menu still acts on his own choice rather than Dave's.
			admin.click(items[i]);
		}
		assertEquals("SLOW 1200 0", bobsEffects());
		assertTrue(server.worlds.get(1).thundering);
		// 1200 ticks is the fire item's starting minute, applied unchanged by SET.
		assertEquals(1200, bob.fireTicks);
	}

	@Test
	void weatherOfTheChosenWorld() {
		StandInWorld nether = server.worlds.get(1);
		clicks(40, 30, 1, 16);
		assertTrue(nether.storm && nether.thundering);
		clicks(40, 30, 1, 10);
		assertTrue(nether.storm && !nether.thundering);
		clicks(40, 30, 1, 13);
		assertFalse(nether.storm || nether.thundering || server.worlds.get(0).storm);
		// Each weather click sends one message naming the world.
		assertEquals(3, admin.messages.stream().filter(m -> m.startsWith("In world  world_nether ")).count());
	}

	@Test
	void emptySlotsInEveryMenuDoNothing() {
		clicks(0);
		clicks(40, 0);
		clicks(40, 30, 1, 0);
		clicks(40, 16, 0, 44);
		clicks(40, 28, 0, 8);
		clicks(40, 28, 0, 0, 0);
		clicks(40, 28, 0, 3, 0);
		// Every path ends on an empty slot, and no failure may be recorded.
		assertEquals(Arrays.asList(), server.failures);
	}

	@Test
	void fireMinutesNeverGoBelowZero() {
		// From one minute, three REMOVEs stop at zero, two ADDs make two, and SET applies 2 × 1200
		// ticks.
		clicks(40, 28, 0, 0, 19, 19, 19, 1, 1, 15);
		assertEquals(2 * 1200, bob.fireTicks);
	}

	@Test
	void isolateHidesEveryoneAndMutesUntilClickedAgain() {
		clicks(40, 28, 0, 2);
		assertEquals(new HashSet<>(Arrays.asList(admin, carl)), bob.hidden);
		assertEquals(14500, bob.playerTime);
		assertTrue(bob.chat("hello").isCancelled());
		admin.click(2);
		assertTrue(bob.hidden.isEmpty());
		assertFalse(bob.chat("hello").isCancelled());
	}

	@Test
	void foodLevelStaysWithinZeroAndTwenty() {
		assertEquals(Arrays.asList(2, 20), setLevelTwice(3, () -> bob.foodLevel));
	}

	@Test
	void healthStaysWithinZeroAndTwenty() {
		assertEquals(Arrays.asList(2.0, 20.0), setLevelTwice(4, () -> bob.health));
	}

	/** In Bob's troll menu: REMOVE at 0, ADD twice, SET; then ADD twenty times and SET. */
	private List<Object> setLevelTwice(int item, Supplier<Object> level) {
		// A REMOVE then two ADDs give 2 only from a start of 0 or 1; twenty ADDs pass 20 from any
		// start, so the second value shows the cap.
		clicks(40, 28, 0, item, 19, 1, 1, 15);
		Object low = level.get();
		clicks(40, 28, 0, item);
		for (int i = 0; i < 20; i++)
			admin.click(1);
		admin.click(15);
		return Arrays.asList(low, level.get());
	}
}

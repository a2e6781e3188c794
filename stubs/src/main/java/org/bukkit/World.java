// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

import org.bukkit.entity.LightningStrike;

public interface World {

	String getName();

	long getTime();

	LightningStrike strikeLightning(Location loc);
}

// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

import org.bukkit.entity.LightningStrike;

public interface World {

	String getName();

	long getTime();

	void setStorm(boolean hasStorm);

	void setThundering(boolean thundering);

	LightningStrike strikeLightning(Location loc);
}

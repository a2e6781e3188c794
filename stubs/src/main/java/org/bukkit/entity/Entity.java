// Stand-in for the Bukkit 1.8 API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;

public interface Entity {

	World getWorld();

	Location getLocation();

	boolean teleport(Entity destination);

	void setFireTicks(int ticks);

	Server getServer();
}

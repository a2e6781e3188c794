// Stand-in for a Minecraft 1.8 entity: where it stands and how long it burns.
package standin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;

public abstract class StandInEntity implements Entity {

	public Location location;
	public int fireTicks;

	StandInEntity(Location location) {
		this.location = location;
	}

	@Override
	public World getWorld() {
		return location.world;
	}

	@Override
	public Location getLocation() {
		// The field itself; Bukkit returns a fresh copy.
		return location;
	}

	@Override
	public boolean teleport(Entity destination) {
		location = destination.getLocation();
		StandInServer.log(this + " teleported to " + location);
		return true;
	}

	@Override
	public void setFireTicks(int ticks) {
		// Never counts down over time here.
		fireTicks = ticks;
		StandInServer.log(this + " burns for " + ticks + " ticks");
	}

	@Override
	public Server getServer() {
		return Bukkit.getServer();
	}
}

// Stand-in for a Minecraft 1.8 world: its name, its clock, its weather and the lightning that struck it.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.LightningStrike;

public class StandInWorld implements World {

	public final List<Location> strikes = new ArrayList<>();
	public long time;
	public boolean storm, thundering;
	private final String name;

	StandInWorld(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public long getTime() {
		// Never advances, unlike a real world's clock.
		return time;
	}

	@Override
	public void setStorm(boolean hasStorm) {
		storm = hasStorm;
		StandInServer.log("Storm in " + name + ": " + hasStorm);
	}

	@Override
	public void setThundering(boolean thundering) {
		this.thundering = thundering;
		StandInServer.log("Thunder in " + name + ": " + thundering);
	}

	@Override
	public LightningStrike strikeLightning(Location loc) {
		// Only recorded; a real strike can start fires and hurt entities.
		strikes.add(loc);
		StandInServer.log("Lightning strikes " + loc);
		return new Strike(loc);
	}

	static class Strike extends StandInEntity implements LightningStrike {

		Strike(Location location) {
			super(location);
		}

		@Override
		public String toString() {
			return "Lightning";
		}
	}
}

// Stand-in for a Minecraft 1.8 server's ban list: who is banned, why, by whom and until when.
package standin;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.BanEntry;
import org.bukkit.BanList;

public class StandInBanList implements BanList {

	/**
	 * Kept only in memory; a real server writes its ban lists to JSON files.
	 */
	public final Map<String, Entry> entries = new LinkedHashMap<>();

	public static class Entry implements BanEntry {

		public final String target, reason, source;
		public final Date expires;

		Entry(String target, String reason, Date expires, String source) {
			this.target = target;
			this.reason = reason;
			this.expires = expires;
			this.source = source;
		}

		@Override
		public String getTarget() {
			return target;
		}

		boolean inForce() {
			return expires == null || expires.after(new Date());
		}
	}

	/** The ban on this target that has not run out, or null. */
	public Entry active(String target) {
		Entry entry = entries.get(target.toLowerCase());
		return entry != null && entry.inForce() ? entry : null;
	}

	@Override
	public BanEntry addBan(String target, String reason, Date expires, String source) {
		Entry entry = new Entry(target, reason, expires, source);
		entries.put(target.toLowerCase(), entry);
		// Logs each ban, which a real server's list does not.
		StandInServer.log(source + " banned " + target + " until " + (expires == null ? "forever" : expires) + ": " + reason);
		return entry;
	}

	@Override
	public void pardon(String target) {
		entries.remove(target.toLowerCase());
		StandInServer.log(target + " was pardoned");
	}

	@Override
	public Set<BanEntry> getBanEntries() {
		Set<BanEntry> active = new LinkedHashSet<>();
		for (Entry entry : entries.values())
			if (entry.inForce())
				active.add(entry);
		return active;
	}

	@Override
	public boolean isBanned(String target) {
		return active(target) != null;
	}
}

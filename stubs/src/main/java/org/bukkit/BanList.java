// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

import java.util.Date;
import java.util.Set;

/**
 * Bukkit also declares getBanEntry here.
 */
public interface BanList {

	enum Type {
		NAME, IP
	}

	BanEntry addBan(String target, String reason, Date expires, String source);

	void pardon(String target);

	Set<BanEntry> getBanEntries();

	boolean isBanned(String target);
}

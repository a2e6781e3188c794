// Stand-in for the Bukkit 1.8 API.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {

	void sendMessage(String message);

	String getName();

	Server getServer();
}

// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
	/**
	 * Replaced on every Server.start, whereas Bukkit.setServer refuses to replace a server already
	 * set.
	 */
	static Server server;
	private static final CommandSender console = new CommandSender("CONSOLE", null);

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return console;
	}
}

// Stand-in for the Bukkit server API.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line = "";
		while (!line.equals("stop")) {
			line = Objects.requireNonNullElse(in.readLine(), "stop");
			try {
				server.line(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static Server start() throws ReflectiveOperationException {
		Bukkit.server = new Server();
		Bukkit.server.plugin = JavaPlugin.load();
		Bukkit.server.plugin.onEnable();
		return Bukkit.server;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** "/command args" as the console, "join NAME perm ...", "NAME /command args", "NAME chat text" or "stop". */
	public void line(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ");
		Player player = players.get(words[0]);
		if (line.equals("stop")) {
			plugin.onDisable();
		} else if (line.startsWith("/")) {
			command(Bukkit.getConsoleSender(), words);
		} else if (words[0].equals("join")) {
			player = new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)));
			players.put(words[1], player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + words[1] + " joined the game");
			pluginManager.callEvent(event);
			// Prints even a null message, whereas Bukkit broadcasts nothing when a listener clears
			// the join message.
			System.out.println(event.getJoinMessage());
		} else if (words[1].startsWith("/")) {
			command(player, Arrays.copyOfRange(words, 1, words.length));
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line.substring(words[0].length() + 1));
			pluginManager.callEvent(event);
			System.out.println("<" + words[0] + "> " + event.getMessage());
		}
	}

	private void command(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		Command command = plugin.getCommand(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		try {
			// The boolean result is ignored, whereas Bukkit sends the plugin.yml usage text when
			// an executor returns false.
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}
}

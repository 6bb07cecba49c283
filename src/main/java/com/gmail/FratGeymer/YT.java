/*
 * Shows the six configured YT lines to any sender holding ytrank.use.yt, console included. Each
 * line is read fresh from the configuration on every call, so a reload takes effect at once, and
 * '&' colour codes are turned into chat colours before sending.
 */
package com.gmail.FratGeymer;

import com.gmail.FratGeymer.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class YT implements CommandExecutor {
	/**
	 * Looked up when the executor is built in Main.onEnable, by which time the plugin instance
	 * exists.
	 */
	private Plugin plugin = Main.getPlugin(Main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		CommandSender player = sender;

		if(sender.hasPermission("ytrank.use.yt")) {
			String YT0 = plugin.getConfig().getString("YT.Line1");
			String YT1 = plugin.getConfig().getString("YT.Line2");
			String YT2 = plugin.getConfig().getString("YT.Line3");
			String YT3 = plugin.getConfig().getString("YT.Line4");
			String YT4 = plugin.getConfig().getString("YT.Line5");
			String YT5 = plugin.getConfig().getString("YT.Line6");
			
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YT0));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YT1));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YT2));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YT3));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YT4));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YT5));
			return true;
		}
		// False lets Bukkit answer with the command's usage text; no other message is sent.
		return false;
	}

}

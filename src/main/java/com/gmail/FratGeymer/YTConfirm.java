/*
 * Sends the four YTConfirm lines from the configuration, with '&' colour codes translated, to
 * senders holding ytrank.use.yt. The same permission guards the YT and YTVent executors.
 */
package com.gmail.FratGeymer;

import com.gmail.FratGeymer.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class YTConfirm implements CommandExecutor {
	private Plugin plugin = Main.getPlugin(Main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		CommandSender player = sender;

		// Lines are read inside the check on each call, so senders without permission cause no
		// config lookups, and a reload shows up immediately.
		if(sender.hasPermission("ytrank.use.yt")) {
			String YTConfirm0 = plugin.getConfig().getString("YTConfirm.Line1");
			String YTConfirm1 = plugin.getConfig().getString("YTConfirm.Line2");
			String YTConfirm2 = plugin.getConfig().getString("YTConfirm.Line3");
			String YTConfirm3 = plugin.getConfig().getString("YTConfirm.Line4");

			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YTConfirm0));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YTConfirm1));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YTConfirm2));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YTConfirm3));
			return true;
		}else{
			// False makes Bukkit show the usage text.
			return false;
		}
	}

}

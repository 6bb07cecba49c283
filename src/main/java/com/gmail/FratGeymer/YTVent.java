/*
 * Sends the four YTVent lines from the configuration to senders holding ytrank.use.yt, turning '&'
 * codes into colours with translateAlternateColorCodes.
 */
package com.gmail.FratGeymer;

import com.gmail.FratGeymer.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class YTVent implements CommandExecutor {
	private Plugin plugin = Main.getPlugin(Main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The alias is the sender itself, so console senders receive the lines too.
		CommandSender player = sender;

		if(sender.hasPermission("ytrank.use.yt")) {
			String YTVent0 = plugin.getConfig().getString("YTVent.Line1");
			String YTVent1 = plugin.getConfig().getString("YTVent.Line2");
			String YTVent2 = plugin.getConfig().getString("YTVent.Line3");
			String YTVent3 = plugin.getConfig().getString("YTVent.Line4");

			// translateAlternateColorCodes converts '&' only when it is followed by a valid code
			// character, so '&a' becomes green while a lone '&' in text stays as it is.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YTVent0));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YTVent1));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YTVent2));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', YTVent3));
			return true;
		}
		return false;
	}

}

/*
 * Handles the reload command. A sender with ytrank.reload gets the plugin configuration reread
 * from disk and a colour-coded confirmation; anyone else gets a red refusal.
 */
package com.gmail.FratGeymer;

import com.gmail.FratGeymer.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Reload implements CommandExecutor {
	private Plugin plugin = Main.getPlugin(Main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// This is read before reloadConfig, so the confirmation shows the message as it stood
		// before this reload. An edited ReloadMessage appears from the next run.
		String Reload1 = plugin.getConfig().getString("ReloadMessage");
		
		if(sender.hasPermission("ytrank.reload")) {
			if(!(sender instanceof Player)) {
				
				plugin.reloadConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Reload1));
				return true;
			}
			
			plugin.reloadConfig();
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Reload1));
			return true;
		}else {
			sender.sendMessage(ChatColor.RED +  "You dont have permissions for this command!");
			// Returning false also makes Bukkit print the command's usage text.
			return false;
		}
	}

}

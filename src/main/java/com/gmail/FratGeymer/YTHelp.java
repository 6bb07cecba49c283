/*
 * Prints a fixed help listing of the plugin's commands to senders holding ytrank.help. The text is
 * hard-coded with section-sign colour codes rather than read from the configuration, so a reload
 * does not change it.
 */
package com.gmail.FratGeymer;

import com.gmail.FratGeymer.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class YTHelp implements CommandExecutor {
	private Plugin plugin = Main.getPlugin(Main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		CommandSender player = sender;
		
		if(sender.hasPermission("ytrank.help")) {
			player.sendMessage("§b§m---------------------------------");
			player.sendMessage("§6YTRank §aV2.5 §aBy §6ExampleDev");
			// An empty string sends a blank line that separates the header from the command list.
			player.sendMessage("");
			player.sendMessage("§e/YT §fView Requirements for YT Rank");
			player.sendMessage("§e/YTConfirm §fConfirm Requirements");
			player.sendMessage("§e/YTVent §fAdvantages for YT Rank");
			player.sendMessage("§e/YTFW §fLaunch Firework");
			player.sendMessage("§e/YTReload §fReload Config");
			player.sendMessage("§b§m---------------------------------");
			return true;
		}
		return false;
	}
	
}

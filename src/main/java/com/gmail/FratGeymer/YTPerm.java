/*
 * Prints a fixed list of the plugin's permission nodes and the commands each unlocks, for senders
 * holding ytrank.perm. Nothing here comes from the configuration.
 */
package com.gmail.FratGeymer;

import com.gmail.FratGeymer.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class YTPerm implements CommandExecutor {
	private Plugin plugin = Main.getPlugin(Main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		CommandSender player = sender;

		if(sender.hasPermission("ytrank.perm")) {
			// Strings use the section sign directly, e.g. §e for yellow and §f for white, so no
			// translation step is needed.
			player.sendMessage("§b§m-----------------------------------------");
			player.sendMessage("§6YTRank §aV2.5 §aPermissions");
			player.sendMessage("");
			player.sendMessage("§eytrank.use.yt §fUse /YT /YTConfirm And /YTVent");
			player.sendMessage("§eytrank.use.ytfw §fUse /YTFW");
			player.sendMessage("§eytrank.help §fUse /YTHelp");
			player.sendMessage("§eytrank.perm §fUse /YTPerm");
			player.sendMessage("§eytrank.reload §fUse /YTReload");
			player.sendMessage("§b§m-----------------------------------------");
			return true;
		}
		// Denied senders get only Bukkit's usage text.
		return false;
	}

}

/*
 * On enable, registers itself as an event listener, binds a separate executor to six commands and
 * writes missing default keys into the config file. Its own onCommand refuses console senders and
 * answers players with config messages or a firework. Join and chat listeners act only for players
 * with the matching permission, and colour codes come from replacing every '&' with the section
 * sign.
 */
package com.gmail.FratGeymer.main;

import com.gmail.FratGeymer.Reload;
import com.gmail.FratGeymer.YT;
import com.gmail.FratGeymer.YTConfirm;
import com.gmail.FratGeymer.YTHelp;
import com.gmail.FratGeymer.YTPerm;
import com.gmail.FratGeymer.YTVent;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Computed once when the plugin object is created, so a later config reload leaves the prefix
	 * unchanged.
	 */
	public String prefix = getConfig().getString("prefix").replaceAll("&", "\u00a7");

	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "\u00a7ePlugin \u00a74Y"+ "\u00a7FT" + "\u00a7bRank  \u00a7aActivado");

		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getCommand("yt").setExecutor(new YT());
		getCommand("ytconfirm").setExecutor(new YTConfirm());
		getCommand("ytvent").setExecutor(new YTVent());
		getCommand("ythelp").setExecutor(new YTHelp());
		getCommand("ytperm").setExecutor(new YTPerm());
		getCommand("ytreload").setExecutor(new Reload());
		// Copying defaults and then saving writes any key found only in the bundled default config
		// into config.yml, leaving existing values alone.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "\u00a7ePlugin \u00a74Y"+ "\u00a7FT" + "\u00a7bRank \u00a74Desactivado");
	}
	/**
	 * Bukkit routes a command here only when no executor was set for it in onEnable.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Any non-player sender, including the console, is refused here before the command name is
		// checked.
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + getConfig().getString("no-execute-this-console").replaceAll("&", "\u00a7"));
			return true;
		}

		Player p = (Player) sender;
		
	 // The name checks are separate ifs, but the names are distinct, so at most one branch runs
	 // before the final return.
	 if(cmd.getName().equalsIgnoreCase("yt")){
		   if(!p.hasPermission("ytrank.use.yt")) {
			   p.sendMessage(prefix + getConfig().getString("no-permissions").replaceAll("&", "\u00a7"));
			   return true;
			  }
		   p.sendMessage(prefix + getConfig().getString("runcommand-yt").replaceAll("&", "\u00a7"));
		  }		

	
	 if(cmd.getName().equalsIgnoreCase("ytconfirm")){
		   if(!p.hasPermission("ytrank.use.yt")) {
			   p.sendMessage(prefix + getConfig().getString("no-permissions").replaceAll("&", "\u00a7"));
			   return true;
			  }
		   p.sendMessage(prefix + getConfig().getString("runcommand-ytconfirm").replaceAll("&", "\u00a7"));
		  }		

	
	 if(cmd.getName().equalsIgnoreCase("ytvent")){
		   if(!p.hasPermission("ytrank.use.yt")) {
			   p.sendMessage(prefix + getConfig().getString("no-permissions").replaceAll("&", "\u00a7"));
			   return true;
			  }
		   p.sendMessage(prefix + getConfig().getString("runcommand-ytvent").replaceAll("&", "\u00a7"));
		  }		
	
	 if(cmd.getName().equalsIgnoreCase("ytfw")){
		   if(!p.hasPermission("ytrank.use.ytfw")) {
			   p.sendMessage(prefix + getConfig().getString("no-permissions").replaceAll("&", "\u00a7"));
			   return true;
			  }
		   p.sendMessage(prefix + getConfig().getString("runcommand-ventajasyt").replaceAll("&", "\u00a7"));
		  }			

	
		if(cmd.getName().equalsIgnoreCase("ytrank")){
			if(!p.hasPermission("ytrank.use.yt")) {
			p.sendMessage("\u00a7ePlugin Creado Por: \u00a76&lExampleDev  \u00a7aVersion: \u00a72 1.0");
			p.sendMessage(prefix + getConfig().getString("no-permissions").replaceAll("&", "\u00a7"));
			return true;
			}
	
	   // The firework spawns at the player's location with a red and white burst that has a trail
	   // and fades to red and white.
	   Firework f = p.getWorld().spawn(p.getLocation(), Firework.class);
	   FireworkMeta fm = f.getFireworkMeta();
	   p.sendMessage(prefix + getConfig().getString("message-launch-firework").replaceAll("&", "\u00a7"));
	   fm.addEffect(FireworkEffect.builder().withColor(Color.RED).withColor(Color.WHITE).with(FireworkEffect.Type.BURST).flicker(false).trail(true).withFade(Color.RED).withFade(Color.WHITE).build());
	   // The meta must be written back with setFireworkMeta for the effect and power to apply.
	   fm.setPower(3);
	   f.setFireworkMeta(fm);
	
		
			}
			
			// Every path returns true, so Bukkit never prints the usage text for commands handled
			// here.
			return true;
			
		
	}
	@EventHandler
	 public void onJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		if ((event.getPlayer().hasPermission("ytrank.messageonjoin"))) {

		// '%player%' in the configured message becomes the joining player's name; e.g. '&a%player%
		// joined' gives '§aPlayer1 joined'.
		event.setJoinMessage(getConfig().getString("message-on-join").replaceAll("&", "\u00a7").replaceAll("%player%", event.getPlayer().getName()));
		}
	    // This is checked independently of the join message, so a player can get either, both or
	    // neither.
	    if ((event.getPlayer().hasPermission("ytrank.fwjoin"))) {
	   Firework f = p.getWorld().spawn(p.getLocation(), Firework.class);
	   FireworkMeta fm = f.getFireworkMeta();
	       fm.addEffect(FireworkEffect.builder().withColor(Color.RED).withColor(Color.WHITE)
	                .with(FireworkEffect.Type.BURST).flicker(false).trail(true).withFade(Color.RED)
	                .withFade(Color.WHITE).build());
	        fm.setPower(3);
	        f.setFireworkMeta(fm);
	    }
	}
	@EventHandler
	public void onChatColor(AsyncPlayerChatEvent event) {
		if ((event.getPlayer().hasPermission("ytrank.chatcolor"))) {
			// Every '&' is replaced, not just valid codes, so 'a & b' becomes 'a § b' in chat.
			event.setMessage(event.getMessage().replaceAll("&", "\u00a7"));
						}
	
		}

}

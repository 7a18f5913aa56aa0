/*
 * Bukkit plugin that answers the vote, stuff and website commands with texts from its config and
 * lets senders with a permission reload them. Enabling saves the config, then loadConfig adds
 * three default texts and saves again, and onCommand reads each text fresh on every call, so a
 * reload applies at once.
 */
package me.VelviLia.EasyTxCommands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyTxCommands extends JavaPlugin implements Listener {
	
	public static JavaPlugin plugin;
    FileConfiguration config;
    File cfile;
    
	@Override
	public void onDisable() {
	    System.out.println("[EasyTxCommands] Disabled plugin");
	  
		}
	
	@Override
	public void onEnable()  {
	    System.out.println("[EasyTxCommands] Plugin enabled");
	      
	    config = getConfig();
	    config.options().copyDefaults(true);
	    saveConfig();
	  
	    cfile = new File(getDataFolder(), "config.yml");
	      
	    loadConfig();
	    
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Stays false for unmatched cases, which makes Bukkit show the command's usage message.
		boolean erfolg = false;
		
		// Texts use '&' colour codes, which are turned into the section sign here
		if(cmd.getName().equalsIgnoreCase("vote")) { 
			
			String vote = getConfig().getString("Config.Your-Vote-Text");
	    	 	// For example "&bHi" becomes "§bHi", which the client shows coloured.
	    	 	vote = vote.replace("&", "§");
			sender.sendMessage("" + vote);
			erfolg = true;
			
		}if(cmd.getName().equalsIgnoreCase("stuff")) {
			
			String stuff = getConfig().getString("Config.Your-Stuff-Text");
	    	 	stuff = stuff.replace("&", "§");
			sender.sendMessage("" + stuff);
			erfolg = true;
			
		}if(cmd.getName().equalsIgnoreCase("website")) {
			
			String website = getConfig().getString("Config.Your-Website-Text");
	    	 	website = website.replace("&", "§");
			sender.sendMessage("" + website);
			erfolg = true;
			
		}if(cmd.getName().equalsIgnoreCase("easytxcommands")) {
		
			// Without the permission the command returns false.
			if(sender.hasPermission("easytxt.reload")) {
			// A missing argument or any argument except reload leaves the result false.
			if(args.length == 0) {
				erfolg = false;
			} else if(args[0].equalsIgnoreCase("reload")) {
				
				sender.sendMessage(ChatColor.GREEN + "Plugin reloaded");
	             
				// Re-reads the file from disk; the field is then pointed at the newly loaded
				// configuration.
				reloadConfig();
				config = getConfig();
				erfolg = true;
			}
			
			}
		}
	    return erfolg;
	
	}

	  
		
	/**
	 * Defaults only fill keys absent from the file, so saving keeps any texts already edited
	 * there.
	 */
	private void loadConfig() {
		
		 final String voteKey = "Config.Your-Vote-Text"; 
	     getConfig().addDefault(voteKey, "&bYou can write here your vote-text!");
	     
		 final String stuffKey = "Config.Your-Stuff-Text"; 
	     getConfig().addDefault(stuffKey, "&cYou can write here your Stuff-text!");
	     
		 final String websiteKey = "Config.Your-Website-Text"; 
	     getConfig().addDefault(websiteKey, "&dYou can write here your Website-text!");
	  
	    getConfig().options().copyDefaults(true);
	    saveConfig();
	  }
	

}

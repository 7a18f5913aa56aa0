/*
 * Answers the vote, stuff and website commands by sending the sender a text read from the plugin
 * config. On enable, loadConfig registers default texts under the Config section and saves them,
 * so each lookup in onCommand has a value.
 */
package me.VelviLia.EasyTxCommands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyTxCommands extends JavaPlugin implements Listener {
	 
	@SuppressWarnings("deprecation")
		@Override
	    public void onDisable() {
	        System.out.println("[EasyTxCommands] Disabled plugin"); 
	       
	    }
	    @SuppressWarnings("deprecation")
		@Override
	    public void onEnable() {
	        System.out.println("[EasyTxCommands] Plugin enabled");
	        // Defaults are registered here, before any command can run, so the getString lookups
	        // have fallbacks.
	        loadConfig();
	    }

	    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args){
	    	// Stays false for any other command name, which makes Bukkit show that command's usage
	    	// message.
	    	boolean erfolg = false;
	    	    	if(cmd.getName().equalsIgnoreCase("vote")){
	    	            String vote = this.getConfig().getString("Config.Your-Vote-Text");
	    	             // Appending "" turns a null lookup into the text "null" instead of
	    	             // passing null.
	    	             sender.sendMessage(vote + "");
	    	            erfolg = true;
	    	    	}
	    	    	if(cmd.getName().equalsIgnoreCase("stuff")){
	    	            String stuff = this.getConfig().getString("Config.Your-Stuff-Text");
	    	             sender.sendMessage(stuff + "");
	    	            erfolg = true;
	    	    	}
	    	    	 if(cmd.getName().equalsIgnoreCase("website")){
	    	    		 String website = this.getConfig().getString("Config.Your-Website-Text");
		    	             sender.sendMessage(website + "");
	    	            erfolg = true;
	    	    	}
	    	return erfolg;
	    }
	    private void loadConfig() {
            String voteKey = "Config.Your-Vote-Text";
           	getConfig().addDefault(voteKey, "§bYou can write here your vote-text!");
           	String stuffKey = "Config.Your-Stuff-Text";
           	getConfig().addDefault(stuffKey, "§cYou can write here your Stuff-text!");
            String websiteKey = "Config.Your-Website-Text";
           	getConfig().addDefault(websiteKey, "§dYou can write here your Website-text!");
           	
            // Copying defaults lets saveConfig write missing keys to the file while keeping values
            // already set there.
            getConfig().options().copyDefaults(true);
            saveConfig();
		
	}
}

/*
 * Bukkit plugin that logs its name and version on enable and disable, registers a listener on
 * enable, and handles two player commands that spawn an ender crystal on the block the player
 * looks at within 20 blocks. Both commands require the two blocks above the target to be empty.
 */
package me.mellarel;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class EnderCrystalMain extends JavaPlugin {

	/**
	 * Created along with the plugin instance, then registered once in onEnable.
	 */
	private Listener listener = new EnderCrystalListener();
    public static EnderCrystalMain plugin;

 
    public final Logger logger = Logger.getLogger("Minecraft");
    public void onEnable(){
    	
    	// Logs the plugin name, version and an enable message.
        PluginDescriptionFile pdffile = this.getDescription();
        this.logger.info(pdffile.getName() + " Version " + pdffile.getVersion() + " Has been Enabled!");
        
        // Registers the event listener
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(listener, this);
        
    }

    
    public void onDisable() {
                
    	// Logs the plugin name, version and a disable message.
        PluginDescriptionFile pdffile = this.getDescription();
        this.logger.info(pdffile.getName() + " Version " + pdffile.getVersion() + " Has been Disabled!");
       
        
    }

   

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and other non-player senders get no feedback, and returning true keeps Bukkit
		// from printing usage.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender;
    	// The label is compared ignoring case, so "ECB" also works; without the ec.bedrock
    	// permission the command does nothing.
    	if(commandLabel.equalsIgnoreCase("ecb") && player.hasPermission("ec.bedrock")){
    		
    		// This sets some locations for the plugin to use.
    		 Location loc1 = player.getTargetBlock(null, 20).getLocation().add(0, 1, 0);
    		 Location loc2 = loc1.clone().add(0, 1, 0);
    		 // The half-block offsets centre the crystal: a target block at (10, 64, -3) gives
    		 // (10.5, 65.0, -2.5), inside loc1's block.
    		 Location loc3 = player.getTargetBlock(null, 20).getLocation().add(0.5, 1.0, 0.5);
    		 
    		 // Spawns the crystal, then places bedrock at its block and fire above it.
    		 if(loc1.getBlock().isEmpty()&& loc2.getBlock().isEmpty()){
    			 loc3.getWorld().spawnEntity(loc3, EntityType.ENDER_CRYSTAL);
    			 loc1.getBlock().setType(Material.BEDROCK);
    			 loc2.getBlock().setType(Material.FIRE);
    			 sender.sendMessage(ChatColor.GREEN + "Ender Crystal Spawned! " + ChatColor.RED + " + " +
    					 ChatColor.GRAY + " BedRock! ");
    		 }
    	}
    	
    	 if(commandLabel.equalsIgnoreCase("ec") && player.hasPermission("ec.normal")){
    		 Location loc1 = player.getTargetBlock(null, 20).getLocation().add(0, 1, 0);
    		 Location loc2 = loc1.clone().add(0, 1, 0);
    		 Location loc3 = player.getTargetBlock(null, 20).getLocation().add(0.5, 1.0, 0.5);
    		 
    		 // If either block is occupied, nothing is spawned and no message is sent.
    		 if(loc1.getBlock().isEmpty()&& loc2.getBlock().isEmpty()){
    			 loc3.getWorld().spawnEntity(loc3, EntityType.ENDER_CRYSTAL);
    			 sender.sendMessage(ChatColor.GREEN + "Ender Crystal Spawned!");
    		 }
    		 
    	
    	}
		// Always true, even when no permission matched or nothing spawned.
		return true;

 	}
}

/*
 * Bukkit plugin that registers its listener when enabled and handles one command. With no
 * arguments, the command prints a banner to anyone. Any argument first requires the "ecs.admin"
 * permission. After that, "normal" spawns an ender crystal on the block the player is looking at,
 * "bedrock" also fills the two blocks above it with bedrock and fire, and "help" lists both
 * subcommands.
 */
package me.mellarel;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class EnderCrystalMain extends JavaPlugin
    implements CommandExecutor {
  /**
   * Built once with the plugin instance and handed to the plugin manager in onEnable, so its
   * handlers only fire after enabling.
   */
  private Listener listener = new EnderCrystalListener();

  public static EnderCrystalMain plugin;
  public final Logger logger = 
    Logger.getLogger("Minecraft");

  public void onEnable()
  {
    PluginDescriptionFile pdffile = getDescription();
    this.logger.info(pdffile.getName() + 
      " Version " + pdffile.getVersion() + 
      " Has been Enabled!");

    PluginManager pm = getServer().getPluginManager();
    pm.registerEvents(listener, this);
  }

  public void onDisable()
  {
    PluginDescriptionFile pdffile = getDescription();
    this.logger.info(pdffile.getName() + 
      " Version " + pdffile.getVersion() + 
      " Has been Disabled!");
  }

  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    // Console and other non-player senders get null here, so both spawn branches are skipped for
    // them.
    Player player = sender instanceof Player ? (Player)sender : null;

    // The banner branch comes before the permission check, so every sender can see it.
    if (args.length == 0) {
      sender.sendMessage("");
      sender.sendMessage("§b§l--------------------------------------------=");
      sender.sendMessage("§b§l[§3§lEnder Crystal Spawner Tool§b§l]");
      sender.sendMessage("");
      sender.sendMessage("§4§lFor help: §6§l/ecs help !!!");
      sender.sendMessage("");
      sender.sendMessage("§b§lDeveloper: §5§l۩ §2§lcrystal§f§lsmith§4§l07 §5§l ۩");
      sender.sendMessage("§b§l--------------------------------------------=");

      return true;
    }

    // Checked before any subcommand, so even "help" needs the permission.
    if (!sender.hasPermission("ecs.admin")) {
      sender.sendMessage("§cYou don't have permission.");
      return true;
    }

    if (args[0].equalsIgnoreCase("normal") && player != null) {
      // All three positions come from the first non-air block within 20 blocks of the player's
      // line of sight. For a target at (10, 64, -3), location is (10, 65, -3), location1 is (10,
      // 66, -3), and location2, the crystal's spawn point, is centred at (10.5, 65, -2.5).
      Location location = player.getTargetBlock(null, 20).getLocation().add(0.0D, 1.0D, 0.0D);
      Location location1 = location.clone().add(0.0D, 1.0D, 0.0D);
      Location location2 = player.getTargetBlock(null, 20).getLocation().add(0.5D, 1.0D, 
        0.5D);
      // Only spawn when the two blocks above the target are free
      if (location.getBlock().isEmpty() && location1.getBlock().isEmpty()) {
        location2.getWorld().spawnEntity(location2, EntityType.ENDER_CRYSTAL);
        sender.sendMessage(ChatColor.GREEN + 
          "Ender Crystal Spawned!");
      }
      // Returns true even when the space was blocked and nothing spawned, so the player gets no
      // message in that case.
      return true;
    }if (args[0].equalsIgnoreCase("bedrock") && player != null) {
      Location location = player.getTargetBlock(null, 20).getLocation().add(0.0D, 1.0D, 0.0D);
      Location location1 = location.clone().add(0.0D, 1.0D, 0.0D);
      Location location2 = player.getTargetBlock(null, 20).getLocation().add(0.5D, 1.0D, 
        0.5D);
      if (location.getBlock().isEmpty() && location1.getBlock().isEmpty()) {
        location2.getWorld().spawnEntity(location2, EntityType.ENDER_CRYSTAL);
        // The bedrock goes into the same block the crystal was just spawned in, and the fire goes
        // in the block above. Both are set only after the emptiness check passed.
        location.getBlock().setType(Material.BEDROCK);
        location1.getBlock().setType(Material.FIRE);
        sender.sendMessage(ChatColor.GREEN + 
          "Ender Crystal Spawned! " + ChatColor.RED + " + " + ChatColor.GRAY + " BedRock! ");
      }

      return true;
    }if (args[0].equalsIgnoreCase("help")) {
      sender.sendMessage("");
      sender.sendMessage("§b§l--------------------------------------------=");
      sender.sendMessage("§b§l/ecs §4§lnormal §b§l[§2§lcreate Ender crystal§b§l]");
      sender.sendMessage("");
      sender.sendMessage("§b§l/ecs §5§lbedrock §b§l[§2§lcreate Ender crystal with §8§lBedrock§b§l]");
      sender.sendMessage("§b§l--------------------------------------------=");

      return true;
    }

    // Reached for unknown subcommands, or for "normal" or "bedrock" sent by a non-player.
    // Returning false makes Bukkit show the command's usage text.
    return false;
  }
}

// Minecraft server stand-in: none is served. Runs the plug-in of the plugin.yml on the class path.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
  public final World world = new World();
  // The player looks east, 45 degrees down, at the ground block 2, 63, 0.
  public final Player player =
      new Player(new Location(world, 0.5, 65.62, 0.5), Math.sqrt(0.5), -Math.sqrt(0.5), 0);
  private final PluginManager pluginManager = new PluginManager();
  private final PluginDescriptionFile description;
  private final JavaPlugin plugin;
  private final CommandSender console = message -> System.out.println(message);

  public Server() {
    description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
    try {
      plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    plugin.init(this, description);
    plugin.onEnable();
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  // Runs a line as main does; false once stopped.
  public boolean dispatch(String line) {
    if (line.equals("stop")) {
      plugin.onDisable();
      return false;
    }
    if (line.equals("op") || line.equals("deop")) {
      player.op = line.equals("op");
      return true;
    }
    CommandSender sender = line.startsWith("/") ? player : console;
    String[] words = line.substring(line.startsWith("/") ? 1 : 0).split(" ");
    Map<String, Object> command = description.getCommands().get(words[0]);
    if (command == null) {
      sender.sendMessage("Unknown command.");
      return true;
    }
    try {
      // Passes an empty Command, not Bukkit's registered one; a false result sends the plugin.yml
      // usage with <command> replaced by the label, as Bukkit does.
      if (!plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
        sender.sendMessage(((String) command.get("usage")).replace("<command>", words[0]));
      }
    } catch (RuntimeException e) {
      // Printed here, whereas Bukkit tells the sender an internal error occurred.
      System.out.println("Error: " + e);
    }
    return true;
  }

  public static void main(String[] args) {
    Server server = new Server();
    Scanner in = new Scanner(System.in);
    while (server.dispatch(in.hasNextLine() ? in.nextLine() : "stop")) {
    }
  }
}

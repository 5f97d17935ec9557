// Bukkit API stand-in: no registry serves it.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {
  private Server server;
  private PluginDescriptionFile description;

  public final void init(Server server, PluginDescriptionFile description) {
    this.server = server;
    this.description = description;
  }

  public Server getServer() {
    return server;
  }

  public PluginDescriptionFile getDescription() {
    return description;
  }

  /**
   * Abstract here, whereas Bukkit's JavaPlugin gives onEnable and onDisable empty bodies.
   */
  public abstract void onEnable();

  public abstract void onDisable();
}

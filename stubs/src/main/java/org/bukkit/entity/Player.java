// Bukkit API stand-in: no registry serves it.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
  public final List<String> messages = new ArrayList<>();
  public boolean op;
  private final Location eye;
  private final double dx, dy, dz;

  public Player(Location eye, double dx, double dy, double dz) {
    this.eye = eye;
    this.dx = dx;
    this.dy = dy;
    this.dz = dz;
  }

  /**
   * Ignores the transparent set and stops at any non-air block, whereas Bukkit passes through the
   * given materials.
   */
  public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
    Location at = eye.clone();
    Block block = at.getBlock();
    for (int step = 0; step < maxDistance * 100 && block.isEmpty(); step++) {
      block = at.add(dx / 100, dy / 100, dz / 100).getBlock();
    }
    return block;
  }

  public void sendMessage(String message) {
    messages.add(message);
    System.out.println(message);
  }

  // Undeclared permissions belong to ops.
  public boolean hasPermission(String permission) {
    return op;
  }
}

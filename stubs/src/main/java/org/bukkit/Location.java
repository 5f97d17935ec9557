// Bukkit API stand-in: no registry serves it.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
  private final World world;
  private double x, y, z;

  public Location(World world, double x, double y, double z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Location add(double dx, double dy, double dz) {
    x += dx;
    y += dy;
    z += dz;
    return this;
  }

  public Location clone() {
    return new Location(world, x, y, z);
  }

  public Block getBlock() {
    return new Block(world, (int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
  }

  public World getWorld() {
    return world;
  }

  /**
   * Only "x, y, z", unlike Bukkit, which also shows world, yaw and pitch.
   */
  public String toString() {
    return x + ", " + y + ", " + z;
  }
}

// Bukkit API stand-in: no registry serves it.
package org.bukkit.block;

import java.util.List;
import org.bukkit.*;

public class Block {
  private final World world;
  private final int x, y, z;

  public Block(World world, int x, int y, int z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Location getLocation() {
    return new Location(world, x, y, z);
  }

  public boolean isEmpty() {
    return world.getType(x, y, z) == Material.AIR;
  }

  public void setType(Material type) {
    world.blocks.put(List.of(x, y, z), type);
    // Prints every change, which Bukkit's setType does not do.
    System.out.println("Set " + x + ", " + y + ", " + z + " to " + type);
  }
}

// Bukkit API stand-in: no registry serves it.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.EntityType;

// A flat world: stone below y 64, air above, unless a block was set.
public class World {
  public final Map<List<Integer>, Material> blocks = new HashMap<>();
  public final List<String> entities = new ArrayList<>();

  public Material getType(int x, int y, int z) {
    return blocks.getOrDefault(List.of(x, y, z), y < 64 ? Material.STONE : Material.AIR);
  }

  public void spawnEntity(Location location, EntityType type) {
    entities.add(type + " at " + location);
    System.out.println("Spawned " + type + " at " + location);
  }
}

/*
 * Exercises the single ecs command and its subcommands through the stub Server, which JUnit
 * rebuilds for each test. Lines with a slash act as the player and lines without one act as the
 * console, which the stub grants every permission.
 */
package me.mellarel;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.*;

public class EnderCrystalMainTest {
  private Server server = new Server();

  @Test
  public void enablesRegistersListenerAndDisables() {
    List<String> log = new ArrayList<>();
    Logger.getLogger("Minecraft").setFilter(record -> log.add(record.getMessage()));
    // Rebuilt after the filter is set, so the enable message passes through the filter.
    server = new Server();
    assertEquals(List.of("EnderCrystalSpawner Version 1.0 Has been Enabled!"), log);
    assertTrue(server.getPluginManager().listeners.get(0) instanceof EnderCrystalListener);
    assertFalse(server.dispatch("stop"));
    assertEquals("EnderCrystalSpawner Version 1.0 Has been Disabled!", log.get(1));
  }

  @Test
  public void showsBannerToAllButRefusesNormalWithoutOp() {
    server.dispatch("/ecs");
    // The banner is expected as the third line of the help that a bare /ecs shows even without op.
    assertEquals("§b§l[§3§lEnder Crystal Spawner Tool§b§l]", server.player.messages.get(2));
    server.dispatch("/ecs normal");
    // Expected as the ninth message the player has received across both commands.
    assertEquals("§cYou don't have permission.", server.player.messages.get(8));
    assertTrue(server.world.entities.isEmpty());
  }

  @Test
  public void normalIgnoresCaseAndExtraArguments() {
    server.dispatch("op");
    // Server splits this into the label ecs and the arguments NORMAL and extra, yet the result
    // must match a plain normal spawn.
    server.dispatch("/ecs NORMAL extra");
    assertEquals(List.of("ENDER_CRYSTAL at 2.5, 64.0, 0.5"), server.world.entities);
    assertTrue(server.world.blocks.isEmpty());
    assertEquals(List.of("§aEnder Crystal Spawned!"), server.player.messages);
  }

  @Test
  public void bedrockAddsBedrockAndFireOnceOnly() {
    server.dispatch("op");
    server.dispatch("/ecs bedrock");
    assertEquals(Material.BEDROCK, server.world.getType(2, 64, 0));
    assertEquals(Material.FIRE, server.world.getType(2, 65, 0));
    assertEquals("§aEnder Crystal Spawned! §c + §7 BedRock! ", server.player.messages.get(0));
    // The sight now ends on the new bedrock, which has fire above it, so this repeat must spawn
    // nothing.
    server.dispatch("/ecs bedrock");
    assertEquals(List.of("ENDER_CRYSTAL at 2.5, 64.0, 0.5"), server.world.entities);
  }

  @Test
  public void consoleGetsHelpAndUsage() {
    PrintStream stdout = System.out;
    ByteArrayOutputStream console = new ByteArrayOutputStream();
    System.setOut(new PrintStream(console));
    server.dispatch("ecs help");
    server.dispatch("ecs normal");
    System.setOut(stdout);
    assertTrue(console.toString().contains("\n§b§l/ecs §5§lbedrock"));
    // The last line is the plugin.yml usage that Server prints when onCommand returns false, so
    // normal from the console must return false.
    assertTrue(console.toString().endsWith("=\n/ecs <normal|bedrock|help>\n"));
  }
}

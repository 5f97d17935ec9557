/*
 * JUnit builds a fresh stub Server, and so a freshly enabled plugin, for each test; dispatch lines
 * that start with a slash come from the player, and others from the console.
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
		// The field's server was enabled before this filter existed, so a second server is needed
		// to capture the enable message.
		server = new Server();
		assertEquals(List.of("EnderCrystal Version 1.0 Has been Enabled!"), log);
		assertTrue(server.getPluginManager().listeners.get(0) instanceof EnderCrystalListener);
		assertFalse(server.dispatch("stop"));
		assertEquals("EnderCrystal Version 1.0 Has been Disabled!", log.get(1));
	}

	@Test
	public void ecSpawnsOnlyACrystal() {
		server.dispatch("op");
		server.dispatch("/ec");
		// The stub player's sight ends on ground block 2, 63, 0, and the crystal is expected half
		// a block in and one block up from it.
		assertEquals(List.of("ENDER_CRYSTAL at 2.5, 64.0, 0.5"), server.world.entities);
		assertTrue(server.world.blocks.isEmpty());
		assertEquals(List.of("§aEnder Crystal Spawned!"), server.player.messages);
	}

	@Test
	public void ecbAddsBedrockAndFireThenNoCommandFindsRoom() {
		server.dispatch("op");
		server.dispatch("/ecb");
		assertEquals(Material.BEDROCK, server.world.getType(2, 64, 0));
		assertEquals(Material.FIRE, server.world.getType(2, 65, 0));
		server.dispatch("/ec");
		// The sight now stops at the new bedrock, which has fire above it, and neither command may
		// add a crystal or a message.
		server.dispatch("/ecb");
		assertEquals(List.of("ENDER_CRYSTAL at 2.5, 64.0, 0.5"), server.world.entities);
		assertEquals(List.of("§aEnder Crystal Spawned! §c + §7 BedRock! "), server.player.messages);
	}

	@Test
	public void refusesPlayersWithoutOpAndTheConsole() {
		PrintStream stdout = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		System.setOut(new PrintStream(console));
		server.dispatch("/ec");
		server.dispatch("/ecb");
		server.dispatch("ec");
		System.setOut(stdout);
		assertTrue(server.world.entities.isEmpty());
		// Empty output also rules out usage lines, spawn and block prints, and Unknown command,
		// because the stub prints all of them.
		assertEquals("", console.toString());
	}
}

/*
 * A Listener with no handlers, expected to be the first one the plugin registers.
 */
package me.mellarel;

import org.bukkit.event.Listener;

public class EnderCrystalListener implements Listener {
}

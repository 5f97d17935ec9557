// Bukkit API stand-in: no registry serves it.
package org.bukkit;

public enum Material { AIR, STONE, BEDROCK, FIRE }

// Bukkit API stand-in: no registry serves it.
package org.bukkit.entity;

public enum EntityType { ENDER_CRYSTAL }

package me.mellarel;

import org.bukkit.event.Listener;

public class other implements Listener {
}

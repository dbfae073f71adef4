// Stand-in for the Minecraft server's Bukkit API, not the real one.
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	/** This stand-in fires no events, so a registered listener needs nothing kept. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}
}

// Stand-in for the Minecraft server's Bukkit API, not the real one.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public interface BukkitScheduler {
	/** Runs the task on the server thread after the delay in ticks, 20 to the second. */
	void runTaskLater(JavaPlugin plugin, Runnable task, long delay);
}

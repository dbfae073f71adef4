// Stand-in for the Minecraft server's Bukkit API, not the real one: a player online with just the given permissions.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, String... permissions) {
		super(name, permissions);
	}
}

// Stand-in for the Minecraft server's Bukkit API, not the real one.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class CommandSender {
	private final String name;
	private final Set<String> permissions;
	/** Every message this sender received, for a test to read. */
	public final List<String> received = Collections.synchronizedList(new ArrayList<>());

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = Set.of(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/** Shows the message with its receiver's name. */
	public void sendMessage(String message) {
		received.add(message);
		System.out.println(name + ": " + message);
	}
}

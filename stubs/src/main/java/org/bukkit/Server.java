// Stand-in for the Minecraft server's Bukkit API, not the real one: it does the host's part of loading the
// plug-in that plugin.yml names and runs commands for the players it was started with.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Player> players;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("console");
	private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor(task -> {
		Thread serverThread = new Thread(task, "Server thread");
		serverThread.setDaemon(true);
		return serverThread;
	});
	private final BukkitScheduler scheduler = (plugin, task, delay) -> thread.schedule(task, delay * 50, TimeUnit.MILLISECONDS);

	public Server(Player... players) {
		this.players = List.of(players);
		Bukkit.server = this;
	}

	/** Reads plugin.yml, makes a command for each that it lists, creates its main class and enables it. */
	public void load() throws Exception {
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand());
		}
		Class<?> main = Class.forName((String) description.get("main"));
		((JavaPlugin) main.getDeclaredConstructor().newInstance()).onEnable();
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/** Runs a command line that the sender typed on the server thread, as the server does, and waits for it. */
	public void typeCommand(CommandSender sender, String commandLine) throws Exception {
		thread.submit(() -> dispatchCommand(sender, commandLine)).get();
	}

	/**
	 * Runs the plug-in's executor for the command; a line that no plug-in registered is shown as the sender's. Like
	 * the server, it takes commands on the server thread alone.
	 */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		if (!Thread.currentThread().getName().equals("Server thread")) {
			throw new IllegalStateException("Command dispatched off the server thread: " + commandLine);
		}
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage(commandLine);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** Arguments: the players online, each as name[:permission...]; then reads "<player>|console <command> [args]". */
	public static void main(String[] args) throws Exception {
		Player[] players = new Player[args.length];
		for (int i = 0; i < args.length; i++) {
			String[] parts = args[i].split(":");
			players[i] = new Player(parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		}
		Server server = new Server(players);
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ", 2);
			CommandSender sender = words[0].equals("console") ? server.console : server.players.stream()
					.filter(player -> player.getName().equals(words[0])).findFirst().orElse(null);
			if (sender == null || words.length < 2) {
				System.out.println("usage: <player>|console <command> [args], or stop");
			} else {
				server.typeCommand(sender, words[1]);
			}
		}
	}
}

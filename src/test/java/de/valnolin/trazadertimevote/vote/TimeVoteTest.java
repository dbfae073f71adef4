/*
 * Drives the TimeVote plug-in end to end through the stub server. start loads it from plugin.yml
 * with the given players, and run types command lines as a sender. Each test then reads what every
 * sender received and the round held in the static Main.TimeVote. The timing test sleeps past the
 * delay so the scheduled results, sent as console commands, can be read back.
 */
package de.valnolin.trazadertimevote.vote;

import static org.junit.jupiter.api.Assertions.*;

import de.valnolin.trazadertimevote.main.Main;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class TimeVoteTest {
	static final String STARTED = "§8● §cTimeVote §8» §7Es wurde eine Abstimmung gestartet! Tag oder Nacht?";
	/**
	 * Only alice holds the permission, so she alone may start a round, while bob and carol only
	 * vote.
	 */
	final Player alice = new Player("alice", "valnolin.timevote"), bob = new Player("bob"), carol = new Player("carol");
	Server server;

	/** Loads the plug-in from plugin.yml as the server does, with these players online and no round yet. */
	void start(Player... players) throws Exception {
		// Main.TimeVote is static and would otherwise carry a round over from an earlier test.
		Main.TimeVote = null;
		server = new Server(players);
		server.load();
	}

	void run(CommandSender sender, String... commandLines) throws Exception {
		for (String line : commandLines) {
			// typeCommand blocks until the line has run on the server thread, so the assertions
			// that follow see its effects.
			server.typeCommand(sender, line);
		}
	}

	@Test
	void enabledPluginRunsEachCommand() throws Exception {
		start(alice, bob, carol);
		// Votes sent while no round exists must leave Main.TimeVote null.
		run(bob, "tag");
		run(carol, "nacht");
		assertNull(Main.TimeVote);
		run(alice, "timevote", "tag");
		run(bob, "nacht");
		assertTrue(carol.received.contains(STARTED));
		assertEquals("§8● §cTimeVote §8» §7Du hast für §cTag §7gestimmt!", alice.received.get(6));
		assertEquals("§8● §cTimeVote §8» §7Du hast für §cNacht §7gestimmt!", bob.received.get(7));
	}

	@Test
	void onlyPlayersWithPermissionStartAVote() throws Exception {
		start(alice, bob, carol);
		Timelistener before = Main.TimeVote;
		run(bob, "timevote");
		run(server.getConsoleSender(), "timevote");
		assertSame(before, Main.TimeVote);
		assertEquals(List.of(Main.KeineRechte), bob.received);
		// The console lacks the permission too, yet it gets no message, unlike bob.
		assertTrue(alice.received.isEmpty() && carol.received.isEmpty() && server.getConsoleSender().received.isEmpty());
		run(alice, "timevote");
		assertNotSame(before, Main.TimeVote);
		for (Player player : List.of(alice, bob, carol)) {
			assertTrue(player.received.contains(STARTED), player.getName());
		}
	}

	@Test
	void secondVoteIsRefusedAndNotCounted() throws Exception {
		start(alice, bob, carol);
		run(alice, "timevote");
		run(bob, "tag", "nacht");
		assertEquals("§8● §cTimeVote §8» §cDu hast bereits abgestimmt!", bob.received.get(7));
		assertEquals(1, Main.TimeVote.count_DAY);
		assertEquals(0, Main.TimeVote.count_NIGHT);
	}

	@Test
	void resultIsAnnouncedAndTimeSet30SecondsAfterTheLastVote() throws Exception {
		Player dave = new Player("dave");
		start(alice, bob, carol, dave);
		// Each string holds the votes of alice, bob, carol and dave in that order. The three
		// rounds start back to back, so all their delayed results fall between 29 and 32 seconds.
		for (String round : List.of("tag tag tag nacht", "tag nacht nacht nacht", "tag tag nacht nacht")) {
			run(alice, "timevote");
			String[] votes = round.split(" ");
			run(alice, votes[0]);
			run(bob, votes[1]);
			run(carol, votes[2]);
			run(dave, votes[3]);
		}
		List<String> console = server.getConsoleSender().received;
		Thread.sleep(29000);
		assertTrue(console.isEmpty());
		Thread.sleep(3000);
		// Each result is an unregistered command line, which the stub server echoes to its sender,
		// here the console. Sorting drops the order of the three rounds, and the 2 to 2 round also
		// sets day.
		assertEquals(List.of("essentials:time set day", "essentials:time set day", "essentials:time set night"),
				console.stream().sorted().toList());
		for (String counts : List.of("§c3 §7zu §c1", "§c1 §7zu §c3", "§c2 §7zu §c2")) {
			assertTrue(dave.received.contains("§8● §cTimeVote §8» §7Die Abstimmung ging " + counts + " §7aus!"), counts);
		}
		assertTrue(dave.received.contains("§8● §cTimeVote §8» §7Die Abstimmung ist im Gleichstand!"));
	}

	@Test
	void statisticShowsTheShareOnTheScale() {
		Timelistener round = new Timelistener(null, null);
		assertEquals(" " + ChatColor.GREEN.toString().repeat(7), round.getStatistic(66.7, 10, ChatColor.GREEN));
		// 66.7 on a scale of 10 gives seven marks after the space, while a scale of 0 throws
		// instead of giving an empty bar.
		assertThrows(ArithmeticException.class, () -> round.getStatistic(66.7, 0, ChatColor.GREEN));
	}
}

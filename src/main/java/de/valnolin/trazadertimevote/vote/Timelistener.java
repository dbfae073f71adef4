/*
 * Runs one day-or-night vote round. TimeVote records each player's choice once, by name, and adds
 * it to the day or night count. When as many players have voted as are online, it clears
 * Main.TimeVote and calls endTimeVote. endTimeVote works out the day share and, 600 ticks later on
 * the server thread, broadcasts the result and has the console set the time to day or night.
 * getStatistic turns a percentage into a run of colour codes on a given scale.
 */
package de.valnolin.trazadertimevote.vote;

import de.valnolin.trazadertimevote.main.Main;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Timelistener {
	Player creator;
	Player target;
	
	/**
	 * Names of players who have already voted; a player is matched by name, so a second vote under
	 * the same name is refused.
	 */
	ArrayList<String> TimeVoted;
	
	public static enum TimeVote{
		DAY,
		NIGHT;
	}
	
	int count_DAY = 0;
	int count_NIGHT = 0;
	
	public Timelistener(Player p, Player t) {
		creator = p;
		target = t;
		
		TimeVoted = new ArrayList<>();
	}
	
	
	public void TimeVote(Player p, TimeVote v) {
		if(!(TimeVoted.contains(p.getName()))) {
			TimeVoted.add(p.getName());
			
			if(v == TimeVote.DAY) {
				count_DAY++;
				p.sendMessage("§8● §cTimeVote §8» §7Du hast für §cTag §7gestimmt!");
			}else if(v == TimeVote.NIGHT) {
				count_NIGHT++;
				p.sendMessage("§8● §cTimeVote §8» §7Du hast für §cNacht §7gestimmt!");
			}
			
			// Ends the round once the number of voters reaches the online count, and >= also
			// covers players who left after voting. Main.TimeVote is cleared first, so any later
			// /tag or /nacht is refused.
			if(TimeVoted.size() >= Bukkit.getOnlinePlayers().size()) {
				Main.TimeVote = null;
				endTimeVote();
			}
		}else {
			p.sendMessage("§8● §cTimeVote §8» §cDu hast bereits abgestimmt!");
		}
	}
	
	public void endTimeVote() {
		// parti is at least 1 here, because endTimeVote is called only right after a vote has been
		// counted.
		int parti = count_NIGHT + count_DAY;
		
		// share of day votes in percent
		double yesP = 100.0 * count_DAY / parti;
		
		// announce the result and set the time after 30 seconds (600 ticks), on the server thread
		// that the Bukkit API needs
		Bukkit.getScheduler().runTaskLater(JavaPlugin.getPlugin(Main.class), new Runnable() {
			
			@Override
			public void run() {
				// A tie, for example 2 day and 2 night votes giving 50.0, is announced on its own
				// but still sets the time to day.
				if(yesP == 50) {
					
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §c---------- §7TimeVote §c----------");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» ");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §7Die Abstimmung ist im Gleichstand!");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §7Es wurde automatisch für §cTag §7abgestimmt.");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §7Die Abstimmung ging §c"+count_DAY+" §7zu §c"+count_NIGHT+" §7aus!");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» ");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §c---------- §7TimeVote §c----------");
				
					Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "essentials:time set day");
					
				}else if(yesP >= 50) {
					
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §c---------- §7TimeVote §c----------");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» ");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §7Es haben mehr als die Hälfte für §cTag §7gestimmt.");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §7Die Abstimmung ging §c"+count_DAY+" §7zu §c"+count_NIGHT+" §7aus!");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» ");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §c---------- §7TimeVote §c----------");
				
					Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "essentials:time set day");
					
				}else {
					
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §c---------- §7TimeVote §c----------");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» ");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §7Es haben mehr als die Hälfte für §cNacht §7gestimmt.");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §7Die Abstimmung ging §c"+count_DAY+" §7zu §c"+count_NIGHT+" §7aus!");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» ");
					Bukkit.broadcastMessage("§8● §cTimeVote §8» §c---------- §7TimeVote §c----------");
					
					Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "essentials:time set night");
					
				}
			}
		}, 600);
	}
	
	/**
	 * Maps totalP onto scale slots: with totalP 75 and scale 10, divide is 10, totalB is 7.5,
	 * finalB is 8 and difference is 2. The colour code c is then appended finalB times after a
	 * leading space. divide uses integer division, and a scale of 0 throws ArithmeticException.
	 */
	public String getStatistic(double totalP, int scale , ChatColor c) {
		String msg = " ";
		
		int divide = 100 / scale;
		double totalB = totalP / divide;
		
		int finalB = (int) Math.round(totalB);
		int difference = scale-finalB;
		
		for (int i = 0; i < finalB; i++) {
			msg += c;
		}
		for (int i = 0; i < difference; i++) {
			msg += "";
		}
		
		msg += "";
		
		return msg;
	}
	
	
}

package de.valnolin.trazadertimevote.main;

import de.valnolin.trazadertimevote.commands.Voteday;
import de.valnolin.trazadertimevote.commands.Votenight;
import de.valnolin.trazadertimevote.vote.Timelistener;
import de.valnolin.trazadertimevote.vote.Timevote;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Holds the current vote round shared by /tag and /nacht. It stays null until /timevote runs,
	 * each new /timevote replaces it with fresh counts, and it goes back to null when the round ends.
	 */
	public static Timelistener TimeVote = null;
	public static String KeineRechte = "§8● §cTimeVote §8» §7Dazu hast du keine Rechte!";
	
	
	@Override
	public void onEnable() {
		
		System.out.println("[ValnolinTimeVote] ----------------------------");
		System.out.println("[ValnolinTimeVote] TimeVote Plugin Aktiviert");
		System.out.println("[ValnolinTimeVote] Made by Kaltwind");
		System.out.println("[ValnolinTimeVote] ----------------------------");
		
		registerCommands();
		registerListener();
	}
	
	public void registerListener() {
		this.getServer().getPluginManager().registerEvents(new Timevote(), this);
	} 
	
	public void registerCommands() {
		// The command executor and the listener are separate Timevote instances that keep no
		// state.
		getCommand("timevote").setExecutor(new Timevote());
		getCommand("tag").setExecutor(new Voteday());
		getCommand("nacht").setExecutor(new Votenight());
	}

}

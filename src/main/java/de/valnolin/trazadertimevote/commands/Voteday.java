package de.valnolin.trazadertimevote.commands;

import de.valnolin.trazadertimevote.main.Main;
import de.valnolin.trazadertimevote.vote.Timelistener;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Voteday implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The cast assumes the sender is a player; it needs a vote already started with /timevote,
		// since Main.TimeVote starts as null.
		Player p = (Player) sender;
		
		Main.TimeVote.TimeVote(p, Timelistener.TimeVote.DAY);
	
		
		// Returning false makes Bukkit also send the command's usage text.
		return false;
	}

}

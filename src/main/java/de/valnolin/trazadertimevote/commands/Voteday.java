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
		// Only a player votes, and only in a vote started with /timevote, since Main.TimeVote starts
		// as null; otherwise Bukkit sends the command's usage text.
		if(!(sender instanceof Player) || Main.TimeVote == null) {
			return false;
		}
		Player p = (Player) sender;
		
		Main.TimeVote.TimeVote(p, Timelistener.TimeVote.DAY);
	
		
		// Returning true keeps Bukkit from also sending the command's usage text.
		return true;
	}

}

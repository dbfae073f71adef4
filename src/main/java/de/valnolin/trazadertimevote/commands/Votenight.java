/*
 * Handles /nacht by casting the sending player's night vote into the round held in Main.TimeVote,
 * just as /tag casts a day vote.
 */
package de.valnolin.trazadertimevote.commands;

import de.valnolin.trazadertimevote.main.Main;
import de.valnolin.trazadertimevote.vote.Timelistener;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Votenight implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player) || Main.TimeVote == null) {
			return false;
		}
		Player p = (Player) sender;
		
		// A second vote from the same player is refused inside the round, not here.
		Main.TimeVote.TimeVote(p, Timelistener.TimeVote.NIGHT);
		
		return true;
	}
	

}

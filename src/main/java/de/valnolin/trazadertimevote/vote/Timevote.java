/*
 * Handles /timevote. A player with the valnolin.timevote permission starts a new round by
 * replacing Main.TimeVote with a fresh Timelistener, which drops any votes already cast. Every
 * online player is then told to vote with /tag or /nacht.
 */
package de.valnolin.trazadertimevote.vote;

import de.valnolin.trazadertimevote.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Timevote implements CommandExecutor, Listener{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("valnolin.timevote")) {
				
				Main.TimeVote = new Timelistener(p, null);
				
				for(Player all : Bukkit.getOnlinePlayers()) {
					
					all.sendMessage("§8● §cTimeVote §8» §c---------- §7TimeVote §c----------");
					all.sendMessage("§8● §cTimeVote §8» ");
					all.sendMessage("§8● §cTimeVote §8» §7Es wurde eine Abstimmung gestartet! Tag oder Nacht?");
					all.sendMessage("§8● §cTimeVote §8» §7Bitte stimmt mit §a/tag §7oder §c/nacht §7ab!");
					all.sendMessage("§8● §cTimeVote §8» ");
					all.sendMessage("§8● §cTimeVote §8» §c---------- §7TimeVote §c----------");
				}
				
			}else {
				p.sendMessage(Main.KeineRechte);
			}
			
		}
		
		// Returns true in every case, so a console sender gets neither a reply nor the usage text.
		return true;
	}

}

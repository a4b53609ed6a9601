/*
 * Bukkit command handler for a position-swap game: /start with player names schedules two
 * repeating sync tasks, one swapping the sender's location with each named player every 6000 ticks
 * and one counting down once per second. The shared timer field keeps the countdown aligned with
 * the swap period. Both tasks start from a clean state because all of the plugin's tasks are
 * cancelled first. /stopplugins disables a plugin looked up by name.
 */
package me.GalroNo.JavaGoBrrrr;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

    /**
     * Seconds until the next swap; 300 seconds at 20 ticks each equals the 6000-tick swap period.
     */
    public int timer = 300;
	@Override
    public void onEnable(){
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable(){

    }

    
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	if(label.equalsIgnoreCase("Start")) {
        if(sender instanceof Player) {
        	// All names are checked before scheduling, and one bad name cancels every running task
        	// of this plugin, so a failed /start also ends a game in progress.
        	for(int i = 0; i < args.length; i++) {
                 String playerName = args[i];
                 Player target = getServer().getPlayer(playerName);
                 if(target == null || !target.isOnline()) {
         			getServer().getScheduler().cancelTasks(this);
         			sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "That was either an incorrectly spelt username, or the user is currently offline. Please try again.");
         			return false;
                 }
        	
        }
        if(args.length == 0) {
                sender.sendMessage(ChatColor.RED + "You Have Not Selected Another Player to Player with." + " Syntax Is Like So: /start [playerName]" + ChatColor.BOLD);
				return false;
            } else {
                sender.sendMessage(ChatColor.RED + "You Have 5 Minutes Between Each Swap." + " Gooo!" + ChatColor.BOLD);
            }
        
        
		// Cancelling first stops a repeated /start from stacking a second pair of tasks.
		getServer().getScheduler().cancelTasks(this);
		timer = 300;
        // swap positions every 6000 ticks (5 minutes)
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
        	public void run() {
        		// The sender's location is re-read each pass, so with names A and B the sender
        		// ends at B's spot, A at the sender's and B at A's.
        		for(int i = 0; i < args.length; i++) {
        			 String playerName = args[i];
        			 // initial players
        			 Player playerOne = ((Player) sender);
        			 Location firstPlayerLoc = playerOne.getLocation();
	        		 // swapped players
	        		if(getServer().getPlayer(playerName) == null) continue;
	        		Location playerTwo = getServer().getPlayer(playerName).getLocation();
	        		playerOne.teleport(playerTwo);
	        		getServer().getPlayer(playerName).teleport(firstPlayerLoc);
        }
        	}
        }, 6000, 6000);
        
        // countdown once per second, announcing the last 10 seconds
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
        	public void run() {
        			timer--;
        		// After 290 decrements the timer is 10, so messages run from 10 down to 0.
        		if(timer <= 10) {
        					Player playerOne = (Player) sender;
        					playerOne.sendMessage(ChatColor.BLUE + "Swapping in " + ChatColor.GREEN + Integer.toString(timer) + ChatColor.BLUE + " seconds!");
        				for(int i = 0; i < args.length; i++) {
               			 String playerName = args[i];
        					if(getServer().getPlayer(playerName) == null) continue;
        					getServer().getPlayer(playerName).sendMessage(ChatColor.BLUE + "Swapping in " + ChatColor.GREEN + Integer.toString(timer) + ChatColor.BLUE + " seconds!");
        				}
        		}
        		if(timer == 0) {
        			// This reset happens at tick 6000, the same tick as the swap.
        			timer = 300;
        		}
        	}
        }, 20, 20);
            }
        }
	if(label.equalsIgnoreCase("StopPlugins")) {
		Plugin p = getServer().getPluginManager().getPlugin("DeathSwap");
		getServer().getPluginManager().disablePlugin(p);
	}
			return true;
	}
}

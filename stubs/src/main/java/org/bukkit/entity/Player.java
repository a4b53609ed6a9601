// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	/**
	 * Always true here, even after quit, unlike Bukkit.
	 */
	public boolean isOnline() {
		return true;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location to) {
		location = to;
		System.out.println(name + " is at " + to);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}

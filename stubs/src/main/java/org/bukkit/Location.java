// Bukkit API stand-in.
package org.bukkit;

/**
 * Only a name here, unlike Bukkit's coordinates.
 */
public class Location {
	String name;

	public Location(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}

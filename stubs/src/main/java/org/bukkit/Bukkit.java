// Bukkit API stand-in: the server and its console.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static Bukkit server;
	Map<String, Player> players = new HashMap<>();
	Map<Runnable, long[]> tasks = new LinkedHashMap<>(); // ticks left, period
	Properties yml = new Properties();
	JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		server.yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName(server.yml.getProperty("main")).newInstance();
		server.plugin.onEnable();
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] w = in.nextLine().split(" ");
			if(w[0].equals("join")) {
				server.players.put(w[1], new Player(w[1], new Location(w[2])));
			} else if(w[0].equals("quit")) {
				server.players.remove(w[1]);
			} else if(w[0].equals("tick")) {
				for(int t = Integer.parseInt(w[1]); t > 0; t--) {
					for(Map.Entry<Runnable, long[]> task : server.tasks.entrySet()) {
						long[] time = task.getValue();
						if(--time[0] == 0) {
							time[0] = time[1];
							task.getKey().run();
						}
					}
				}
			} else if(server.plugin != null && "".equals(server.yml.getProperty(w[1]))) {
				server.plugin.onCommand(server.players.get(w[0]), new Command(), w[1], Arrays.copyOfRange(w, 2, w.length));
			}
		}
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getScheduler() {
		return this;
	}

	/**
	 * Registers nothing, so no event reaches a listener, unlike Bukkit.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
	}

	public Plugin getPlugin(String name) {
		return name.equals(yml.getProperty("name")) ? plugin : null;
	}

	public void disablePlugin(Plugin plugin) {
		cancelTasks(plugin);
		((JavaPlugin) plugin).onDisable();
		this.plugin = null;
	}

	/**
	 * A delay of zero never runs here, while Bukkit still runs it.
	 */
	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {delay, period});
	}

	/**
	 * Clears every task and ignores the plugin, unlike Bukkit, which cancels only that plugin's.
	 */
	public void cancelTasks(Plugin plugin) {
		tasks.clear();
	}
}

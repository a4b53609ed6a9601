package me.GalroNo.JavaGoBrrrr;

import static org.junit.Assert.*;

import java.io.*;
import net.md_5.bungee.api.ChatColor;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void swapsUntilStopped() throws Exception {
		// Each line is one console command; stdin must be replaced before main builds its Scanner.
		System.setIn(new ByteArrayInputStream(("join alice home\njoin bob away\nalice start\ntick 6000\nalice start bobb\nalice start bob\n"
			+ "tick 20\nalice start bob\ntick 6000\nquit bob\ntick 6000\njoin bob hill\nalice stopplugins\ntick 6000").getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Teleports and player messages print here, which is all the asserts can inspect.
		System.setOut(new PrintStream(out));
		Bukkit.main(null);
		String seen = out.toString();
		// no game without names; a misspelt name is refused
		assertFalse(seen.split("incorrectly spelt")[0].contains("Swapping"));
		// restarted, bob's countdown ends at the swap
		assertTrue(seen.contains("[bob] " + ChatColor.BLUE + "Swapping in " + ChatColor.GREEN + 1 + ChatColor.BLUE + " seconds!\nalice is at away\nbob is at home"));
		// bob quitting and stopplugins end the swaps
		assertEquals(2, seen.split("alice is at ").length);
	}
}

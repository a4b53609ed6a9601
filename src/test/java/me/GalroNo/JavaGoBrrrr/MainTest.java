package me.GalroNo.JavaGoBrrrr;

import static org.junit.Assert.*;

import java.io.*;
import java.util.regex.Pattern;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void swapsUntilStopped() throws Exception {
		System.setIn(new ByteArrayInputStream(("join alice home\njoin bob away\nalice start bob\nalice start bobb\n"
			+ "tick 6000\nalice start bob\ntick 6000\nalice stopplugins\ntick 6000").getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.main(null);
		String[] seen = out.toString().split("alice is at away");
		assertTrue(seen[0].contains("incorrectly spelt"));
		// bob's countdown, then the swap
		assertTrue(Pattern.compile("\\[bob] .*Swapping in .*10").matcher(seen[0]).find());
		assertTrue(seen[1].contains("bob is at home"));
		// a misspelt name and stopplugins end the swaps
		assertFalse(seen[1].contains("alice is at home"));
	}
}

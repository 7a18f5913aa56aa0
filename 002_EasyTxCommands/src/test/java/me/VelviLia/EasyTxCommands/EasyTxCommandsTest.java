/*
 * Checks that a fresh config gives the default texts, and that a config.yml rewritten between two
 * runs is read on the next enable, with the stuff text keeping its default.
 */
package me.VelviLia.EasyTxCommands;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.plugin.java.Server;
import org.junit.Test;

public class EasyTxCommandsTest {
	// Returns what is sent to the console.
	static String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.run(new File("target/classes"), new ByteArrayInputStream(lines.getBytes()), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	@Test
	public void sendsDefaultTextsAndKeepsEditedText() throws Exception {
		File config = new File("target/EasyTxCommands/config.yml");
		config.delete();
		assertEquals("§bYou can write here your vote-text!\n§cYou can write here your Stuff-text!\n§dYou can write here your Website-text!\n",
				run("vote\nstuff\n/website\n"));
		// The file holds only the vote key, with § already written in and no quotes.
		Files.writeString(config.toPath(), "Config.Your-Vote-Text: §eVote here\n");
		assertEquals("§eVote here\n§cYou can write here your Stuff-text!\n", run("vote\nstuff\n"));
	}
}

/*
 * Runs the plugin from target/classes through the console Server, feeding it typed lines and
 * config.yml rewrites in sequence, and compares everything it prints. Deleting config.yml first
 * makes the plugin write its defaults, and the second assertion of the reload test relies on the
 * file edited in the first run surviving into the next run.
 */
package me.VelviLia.EasyTxCommands;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import org.bukkit.plugin.java.Server;
import org.junit.Test;

public class EasyTxCommandsTest {
	static final File CONFIG = new File("target/EasyTxCommands/config.yml");
	/**
	 * Each expected message ends in a newline because the Server prints every message with
	 * println.
	 */
	static final String VOTE = "§bYou can write here your vote-text!\n", USAGE = "/easytxcommands reload\n";

	// Returns what is sent to the console.
	static String run(List<InputStream> lines, String... permissions) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.run(new File("target/classes"), new SequenceInputStream(Collections.enumeration(lines)), new PrintStream(out, true, "UTF-8"), permissions);
		return out.toString("UTF-8");
	}

	static InputStream type(String lines) {
		return new ByteArrayInputStream(lines.getBytes());
	}

	// Edits config.yml once the lines before it are handled.
	static InputStream edit(String voteText) {
		return new InputStream() {
			public int read() throws IOException {
				Files.writeString(CONFIG.toPath(), "Config.Your-Vote-Text: '" + voteText + "'");
				// Returning -1 ends this stream at once, so the SequenceInputStream moves on to
				// the next stream and the write sits exactly between the typed lines.
				return -1;
			}
		};
	}

	@Test
	public void sendsDefaultTextsWithColourCodes() throws Exception {
		CONFIG.delete();
		assertEquals(VOTE + "§cYou can write here your Stuff-text!\n§dYou can write here your Website-text!\n", run(List.of(type("vote\n/stuff\nwebsite\n"))));
	}

	@Test
	public void reloadNeedsPermissionAndReadsEditedText() throws Exception {
		CONFIG.delete();
		assertEquals(VOTE + USAGE + VOTE, run(List.of(type("vote\n"), edit("&eA"), type("easytxcommands reload\nvote\n"))));
		// This run starts from the &eA edit, shown as §eA; the bare command prints usage, and with
		// the permission, reload picks up &eB.
		assertEquals("§eA\n" + USAGE + "§aPlugin reloaded\n§eB\n", run(List.of(type("vote\neasytxcommands\n"), edit("&eB"), type("easytxcommands reload\nvote\n")), "easytxt.reload"));
	}
}

// Stand-in for the Minecraft server, not a real one: it enables one plugin, hands it the console's
// commands, a line each (a leading / is dropped), and prints what is sent.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static void main(String[] args) throws Exception {
		run(new File(args[0]), System.in, System.out, Arrays.copyOfRange(args, 1, args.length));
	}

	@SuppressWarnings("unchecked")
	public static void run(File jar, InputStream in, PrintStream out, String... permissions) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(jar.getAbsoluteFile().getParentFile(), (String) description.get("name"));
		plugin.onEnable();
		class Console implements CommandSender {
			public void sendMessage(String message) {
				out.println(message);
			}

			/**
			 * Only names passed to run are granted, whereas a real Bukkit console is op and passes
			 * most checks.
			 */
			public boolean hasPermission(String name) {
				return List.of(permissions).contains(name);
			}
		}
		BufferedReader lines = new BufferedReader(new InputStreamReader(in));
		Console sender = new Console();
		for (String line; (line = lines.readLine()) != null;) {
			String[] words = line.trim().replaceFirst("^/", "").split(" +");
			String name = words[0].toLowerCase();
			Map<String, Object> command = commands.get(name);
			// Bukkit would also check a command's plugin.yml permission before onCommand; this
			// loop does not.
			if (command == null) sender.sendMessage("Unknown command. Type \"/help\" for help.");
			else if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length)))
				sender.sendMessage(String.valueOf(command.getOrDefault("usage", "/<command>")).replace("<command>", words[0]));
		}
		plugin.onDisable();
	}
}

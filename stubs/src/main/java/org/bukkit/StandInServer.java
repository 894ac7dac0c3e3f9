// Stand-in for the Minecraft server, to try the plug-in without one: it loads the plug-in that
// plugin.yml names, puts the players of its command line online ("+name" makes an operator) and
// runs each console line "<player> <command> [args]" as that player ("console" for the
// console), printing what senders are sent.
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {
	/** The online players, by lower-case name. */
	static final Map<String, Player> online = new LinkedHashMap<>();

	public static void main(String[] args) throws Exception {
		run(args, new BufferedReader(new InputStreamReader(System.in, UTF_8)), new PrintStream(System.out, true, "UTF-8"));
	}

	public static void run(String[] players, BufferedReader in, PrintStream out) throws Exception {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		for (Map.Entry<String, Map<String, String>> command : commands.entrySet()) {
			plugin.commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getValue().get("usage")));
		}
		online.clear();
		for (String arg : players) {
			String name = arg.replace("+", "");
			online.put(name.toLowerCase(), player(name, arg.startsWith("+"), out));
		}
		CommandSender console = new CommandSender() {
			@Override
			public void sendMessage(String message) {
				out.println("[console] " + message);
			}

			@Override
			public boolean hasPermission(String permission) {
				return true;
			}
		};
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			CommandSender sender = words[0].equals("console") ? console : online.get(words[0].toLowerCase());
			PluginCommand command = words.length > 1 ? plugin.commands.get(words[1].toLowerCase()) : null;
			if (sender == null || command == null) {
				out.println("Unknown player or command: " + line);
			} else if (!command.executor.onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length))
					&& command.usage != null) {
				sender.sendMessage(command.usage.replace("<command>", words[1]));
			}
		}
		plugin.onDisable();
	}

	private static Player player(String name, boolean operator, PrintStream out) {
		return new Player() {
			@Override
			public String getName() {
				return name;
			}

			/** The UUID that a server in offline mode gives the name. */
			@Override
			public UUID getUniqueId() {
				return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(UTF_8));
			}

			/** True for operators only, as for a permission that plugin.yml does not declare. */
			@Override
			public boolean hasPermission(String permission) {
				return operator;
			}

			@Override
			public void sendMessage(String message) {
				out.println("[" + name + "] " + message);
			}
		};
	}
}

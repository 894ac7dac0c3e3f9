/*
 * Handles the add-coins command: a sender holding the "Coins" permission names an online player
 * and one of four fixed amounts, and that amount is passed to MySQLMethods.update together with
 * the player's UUID and name. Both the target and the sender get a confirmation, each starting
 * with the prefix read from the main plugin object. Every outcome, including bad input, returns
 * true, so Bukkit never prints its own usage text for this command.
 */
package me.mysql.commands;

import me.mysql.main.MySQLMethods;
import me.mysql.main.mysqlmain;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MySQLaddCoins implements CommandExecutor {
	/**
	 * Main plugin object, kept only so each message can start with its prefix.
	 */
	private mysqlmain main;

	public MySQLaddCoins(mysqlmain mysqlmain) {
		this.main = mysqlmain;
	}

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		// The permission node is the literal string "Coins"; the remove and set commands check the
		// same node.
		if (p.hasPermission("Coins") == true) {
			if (args.length == 2) {
				if (Bukkit.getPlayer(args[0]) != null) {
					Player Target = Bukkit.getPlayer(args[0]);
					// Amounts are matched as exact strings, so "500" is accepted but "0500", "750"
					// or "500.0" fall through to the list of allowed values below.
					if (args[1].equalsIgnoreCase("500")) {
						// The third argument is false here, where the remove command passes true
						// in the same call.
						MySQLMethods.update(Target.getUniqueId(), 500, false, Target.getName());
						Target.sendMessage(String.valueOf(this.main.prefix) + "Du hast §6500 §lCoins§7 Bekommen!");
						p.sendMessage(String.valueOf(this.main.prefix) + "Du hast " + Target.getName()
								+ " §e500 §lCoins§7 gegeben!");
						return true;
					} else if (args[1].equalsIgnoreCase("1000")) {
						MySQLMethods.update(Target.getUniqueId(), 1000, false, Target.getName());
						Target.sendMessage(String.valueOf(this.main.prefix) + "Du hast §61000 §lCoins§7 Bekommen!");
						p.sendMessage(String.valueOf(this.main.prefix) + "Du hast " + Target.getName()
								+ " §e1000 §lCoins§7 gegeben!");
						return true;
					} else if (args[1].equalsIgnoreCase("100000")) {
						MySQLMethods.update(Target.getUniqueId(), 100000, false, Target.getName());
						Target.sendMessage(String.valueOf(this.main.prefix) + "Du hast §6100000 §lCoins§7 Bekommen!");
						p.sendMessage(String.valueOf(this.main.prefix) + "Du hast " + Target.getName()
								+ " §e100000 §lCoins§7 gegeben!");
						return true;
					} else if (args[1].equalsIgnoreCase("10000000")) {
						MySQLMethods.update(Target.getUniqueId(), 10000000, false, Target.getName());
						Target.sendMessage(String.valueOf(this.main.prefix) + "Du hast §610000000 §lCoins§7 Bekommen!");
						p.sendMessage(String.valueOf(this.main.prefix) + "Du hast " + Target.getName()
								+ " §e10000000 §lCoins§7 gegeben!");
						return true;
					} else {
						p.sendMessage(String.valueOf(this.main.prefix) + "Folgene Werte sind Erlaubt:");
						p.sendMessage(String.valueOf(this.main.prefix) + "500 Coins");
						p.sendMessage(String.valueOf(this.main.prefix) + "1000 Coins");
						p.sendMessage(String.valueOf(this.main.prefix) + "100000 Coins");
						p.sendMessage(String.valueOf(this.main.prefix) + "10000000 Coins");
						return true;
					}
				} else {
					p.sendMessage(String.valueOf(this.main.prefix) + "Dieser Spieler ist nicht online.");
					return true;
				}
			} else {
				p.sendMessage(String.valueOf(this.main.prefix) + "</addCoins> <Spieler> <Ammount>");
				return true;
			}
		} else {
			p.sendMessage(String.valueOf(this.main.prefix) + "Du hast zu wenig rechte für diesen Command.");
		}
		return true;
	}
}

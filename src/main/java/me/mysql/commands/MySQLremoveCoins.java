/*
 * Handles the remove-coins command in the same way as the add command: a sender with the "Coins"
 * permission names an online player and one of four fixed amounts, and MySQLMethods.update is
 * called with its flag set to true. Only the sender is told of the change; the target gets no
 * message. Every branch ends in true, so Bukkit's usage text is never shown.
 */
package me.mysql.commands;

import me.mysql.main.MySQLMethods;
import me.mysql.main.mysqlmain;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MySQLremoveCoins implements CommandExecutor {

	private mysqlmain main;

	public MySQLremoveCoins(mysqlmain mysqlmain) {
		this.main = mysqlmain;
	}

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		if (p.hasPermission("Coins")) {

			if (args.length == 2) {
				if (Bukkit.getPlayer(args[0]) != null) {
					Player Target = Bukkit.getPlayer(args[0]);
					// The amount must equal one of the four strings exactly; for example "1000"
					// matches the second branch, while "2000" reaches the list of allowed values.
					if (args[1].equalsIgnoreCase("500")) {
						// The true flag is the only difference from the add command's call with
						// the same arguments.
						MySQLMethods.update(Target.getUniqueId(), 500, true, Target.getName());
						p.sendMessage(
								String.valueOf(this.main.prefix) + "Du hast " + Target.getName() + " 500 removed!");
						return true;
					} else if (args[1].equalsIgnoreCase("1000")) {
						MySQLMethods.update(Target.getUniqueId(), 1000, true, Target.getName());
						p.sendMessage(
								String.valueOf(this.main.prefix) + "Du hast " + Target.getName() + " 1000 removed!");
						return true;
					} else if (args[1].equalsIgnoreCase("100000")) {
						MySQLMethods.update(Target.getUniqueId(), 100000, true, Target.getName());
						p.sendMessage(
								String.valueOf(this.main.prefix) + "Du hast " + Target.getName() + " 100000 removed!");
						return true;
					} else if (args[1].equalsIgnoreCase("10000000")) {
						MySQLMethods.update(Target.getUniqueId(), 10000000, true, Target.getName());
						p.sendMessage(
								String.valueOf(this.main.prefix) + "Du hast " + Target.getName() + " 10000000 removed!");
						return true;
					} else {
						p.sendMessage(String.valueOf(this.main.prefix) + "Folgene Werte sind Erlaubt:");
						p.sendMessage(String.valueOf(this.main.prefix) + "-500 Coins");
						p.sendMessage(String.valueOf(this.main.prefix) + "-1000 Coins");
						p.sendMessage(String.valueOf(this.main.prefix) + "-100000 Coins");
						p.sendMessage(String.valueOf(this.main.prefix) + "-10000000 Coins");
						p.sendMessage(String.valueOf(this.main.prefix) + "</remove> <Spieler> <500>");
						return true;
					}
				} else {
					// This branch has no return of its own and falls through to the final return
					// true.
					p.sendMessage(String.valueOf(this.main.prefix) + "Dieser Spieler ist nicht online.");
				}
			} else {
				p.sendMessage(String.valueOf(this.main.prefix) + "</removeCoins> <Spieler> <Ammount>");
				return true;
			}
		} else {
			p.sendMessage(String.valueOf(this.main.prefix) + "Du hast keine Rechte auf diesen Command.");
			return true;
		}
		return true;
	}
}

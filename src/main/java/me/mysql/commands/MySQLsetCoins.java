/*
 * Handles the set-coins command, which only resets an online player's coins to zero through
 * MySQLMethods.setCoins, and only for senders with the "Coins" permission.
 */
package me.mysql.commands;

import me.mysql.main.MySQLMethods;
import me.mysql.main.mysqlmain;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MySQLsetCoins implements CommandExecutor {
	private mysqlmain main;

	public MySQLsetCoins(mysqlmain mysqlmain) {
		this.main = mysqlmain;
	}

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		if (p.hasPermission("Coins") == true) {
		if (args.length == 2) {

				if (Bukkit.getPlayer(args[0]) != null) {
					Player Target = Bukkit.getPlayer(args[0]);
					// Zero is the only accepted value; any other amount gets the usage line back.
					if (args[1].equalsIgnoreCase("0")) {
						MySQLMethods.setCoins(Target.getUniqueId(), 0, Target.getName());
						p.sendMessage(String.valueOf(this.main.prefix) + "Du hast die Coins von §6" + Target.getName() + "§7 auf §60§7 zurückgesetzt!");
						return true;
					} else {
						p.sendMessage(String.valueOf(this.main.prefix) + "</setCoins> <name> <0>");
						return true;
					}
				} else {
					p.sendMessage(String.valueOf(this.main.prefix) + "Dieser Spieler ist nicht online.");
					return true;
				}

			} else {
				// Unlike every other branch this returns false, which makes Bukkit send the usage
				// text registered for the command.
				return false;
			}
		} else {
			// The denial has no return of its own and falls through to the final return true.
			p.sendMessage(String.valueOf(this.main.prefix) + "Du hast keine Rechte für diesen Command!");
		}
		return true;
	}
}

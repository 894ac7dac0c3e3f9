/*
 * Looks up the coin balance of an online player by name through MySQLMethods.getCoins and sends it
 * to the sender; unlike the other coin commands, it checks no permission.
 */
package me.mysql.commands;

import me.mysql.main.MySQLMethods;
import me.mysql.main.mysqlmain;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MySQLgetCoins implements CommandExecutor {
	private mysqlmain main;

	public MySQLgetCoins(mysqlmain mysqlmain) {
		this.main = mysqlmain;
	}

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		if (args.length == 1) {

			// Only names that resolve to an online player get past this check; any other name gets
			// the "not online" reply.
			if (Bukkit.getPlayer(args[0]) != null) {
				Player Target = Bukkit.getPlayer(args[0]);
				p.sendMessage(String.valueOf(this.main.prefix) + Target.getName() + " §6 " + MySQLMethods.getCoins(Target.getUniqueId()) + " Coins§7.");
				return true;
			} else {
				p.sendMessage(String.valueOf(this.main.prefix) + "Dieser Spieler ist nicht online!");
				return true;

			}

		} else {
			p.sendMessage(String.valueOf(this.main.prefix) + "</getCoins> <Name>");
			return true;
		}
	}
}

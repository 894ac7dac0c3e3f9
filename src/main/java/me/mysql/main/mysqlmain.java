/*
 * Plug-in entry point: enabling opens the MySQL connection from the config and binds the four coin
 * commands, and disabling closes that connection.
 */
package me.mysql.main;

import me.mysql.commands.MySQLaddCoins;
import me.mysql.commands.MySQLgetCoins;
import me.mysql.commands.MySQLremoveCoins;
import me.mysql.commands.MySQLsetCoins;

import org.bukkit.plugin.java.JavaPlugin;

public class mysqlmain extends JavaPlugin {
	public String prefix = "§7[§6Coins§7] ";

	@Override
	public void onEnable() {
		// Copies the default config first, so connect can read the host, port and credentials from
		// it.
		saveDefaultConfig();
		MySQLMethods.connect(getConfig());
		getCommand("addCoins").setExecutor(new MySQLaddCoins(this));
		getCommand("removeCoins").setExecutor(new MySQLremoveCoins(this));
		getCommand("setCoins").setExecutor(new MySQLsetCoins(this));
		getCommand("getCoins").setExecutor(new MySQLgetCoins(this));
	}

	@Override
	public void onDisable() {
		MySQLMethods.disconnect();
	}
}

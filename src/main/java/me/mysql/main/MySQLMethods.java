package me.mysql.main;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Keeps each player's coins in the MySQL table "coins", one row a player keyed by the UUID.
 */
public class MySQLMethods {
	private static Connection connection;

	public static void connect(FileConfiguration config) {
		try {
			connection = DriverManager.getConnection("jdbc:mysql://" + config.getString("host") + ":"
					+ config.getInt("port") + "/" + config.getString("database"), config.getString("username"),
					config.getString("password"));
			connection.prepareStatement("CREATE TABLE IF NOT EXISTS coins (uuid CHAR(36) PRIMARY KEY, "
					+ "name VARCHAR(16) NOT NULL, coins INT NOT NULL)").execute();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void disconnect() {
		try {
			connection.close();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The balance; 0 for a player with no row yet. */
	public static int getCoins(UUID uuid) {
		try (PreparedStatement statement = connection.prepareStatement("SELECT coins FROM coins WHERE uuid = ?")) {
			statement.setString(1, uuid.toString());
			ResultSet result = statement.executeQuery();
			return result.next() ? result.getInt(1) : 0;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void setCoins(UUID uuid, int coins, String name) {
		write("coins = VALUES(coins)", uuid, coins, name);
	}

	/** Adds the amount, or takes it away when remove is true. */
	public static void update(UUID uuid, int amount, boolean remove, String name) {
		write("coins = coins + VALUES(coins)", uuid, remove ? -amount : amount, name);
	}

	/** Inserts the row, or on an existing one stores the name and sets coins as given. */
	private static void write(String setCoins, UUID uuid, int coins, String name) {
		try (PreparedStatement statement = connection.prepareStatement("INSERT INTO coins (uuid, name, coins) "
				+ "VALUES (?, ?, ?) ON DUPLICATE KEY UPDATE name = VALUES(name), " + setCoins)) {
			statement.setString(1, uuid.toString());
			statement.setString(2, name);
			statement.setInt(3, coins);
			statement.executeUpdate();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}

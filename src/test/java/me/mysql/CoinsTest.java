/*
 * Each test feeds console lines to StandInServer through session and checks printed lines by
 * content or by index, counting every line in order, including confirmations sent to the target
 * player. Balances persist in the database across sessions, so most tests first set Bob to 0.
 */
package me.mysql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;

/** Runs the plug-in in the stand-in server against MariaDB, with the operator Alice and one other player. */
class CoinsTest {
	/**
	 * Matches mysqlmain.prefix; every expected message except the bare setCoins usage line starts
	 * with it.
	 */
	private static final String P = "§7[§6Coins§7] ";

	/** Starts the server, types the lines and stops it; returns what it printed. */
	private static List<String> session(String player, String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The leading + makes Alice an operator and the other player not, so only Alice passes
		// permission checks.
		StandInServer.run(new String[] { "+Alice", player },
				new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(bytes, true, "UTF-8"));
		return Arrays.asList(bytes.toString("UTF-8").split("\n"));
	}

	@Test
	void addCoinsAddsToTheBalanceAndTellsBoth() throws Exception {
		// From 0, the three additions give 0 + 500 + 1000 + 1000 = 2500, which getCoins prints
		// last.
		List<String> out = session("Bob", "Alice setCoins Bob 0", "Alice addCoins Bob 500", "Alice addCoins Bob 1000",
				"console addCoins Bob 1000", "Alice getCoins Bob");
		assertTrue(out.contains("[Bob] " + P + "Du hast §61000 §lCoins§7 Bekommen!"), out::toString);
		assertTrue(out.contains("[Alice] " + P + "Du hast Bob §e500 §lCoins§7 gegeben!"), out::toString);
		assertEquals("[Alice] " + P + "Bob §6 2500 Coins§7.", out.get(out.size() - 1));
	}

	@Test
	void removeCoinsTakesAwayBelowZeroAndTellsTheSenderOnly() throws Exception {
		// Index 0 is the setCoins reply; the two removal replies follow with nothing sent to Bob,
		// then 0 - 1000 - 500 = -1500.
		List<String> out = session("Bob", "Alice setCoins Bob 0", "Alice removeCoins Bob 1000", "console removeCoins Bob 500",
				"Alice getCoins Bob");
		assertEquals(Arrays.asList("[Alice] " + P + "Du hast Bob 1000 removed!", "[console] " + P + "Du hast Bob 500 removed!",
				"[Alice] " + P + "Bob §6 -1500 Coins§7."), out.subList(1, 4));
	}

	@Test
	void setCoinsResetsTheBalance() throws Exception {
		// The first addCoins prints two lines, so the reset reply is index 2; index 7 repeats
		// index 3 after the console's reset.
		List<String> out = session("Bob", "Alice addCoins Bob 500", "Alice setCoins Bob 0", "Alice getCoins Bob",
				"Alice addCoins Bob 500", "console setCoins Bob 0", "Alice getCoins Bob");
		assertEquals(Arrays.asList("[Alice] " + P + "Du hast die Coins von §6Bob§7 auf §60§7 zurückgesetzt!",
				"[Alice] " + P + "Bob §6 0 Coins§7."), out.subList(2, 4));
		assertEquals(out.get(3), out.get(7));
	}

	@Test
	void getCoinsShowsZeroForANewPlayerThenWhatWasAdded() throws Exception {
		// N plus at most nine digits fits the 16-character name column, and a clock-based name is
		// unlikely to have a row yet.
		String name = "N" + System.nanoTime() % 1000000000;
		List<String> out = session(name, "Alice getCoins " + name, "Alice addCoins " + name + " 100000",
				name + " getCoins " + name, "console getCoins " + name);
		assertEquals("[Alice] " + P + name + " §6 0 Coins§7.", out.get(0));
		assertEquals("[" + name + "] " + P + name + " §6 100000 Coins§7.", out.get(3));
		assertEquals("[console] " + P + name + " §6 100000 Coins§7.", out.get(4));
	}

	@Test
	void theBalanceOutlastsARestartAndTheConfigIsCopied() throws Exception {
		// A second, fresh session must read the stored 10000000 back, so the balance survives the
		// restart.
		session("Bob", "Alice setCoins Bob 0", "Alice addCoins Bob 10000000");
		assertTrue(new File("plugins/MySQLCoins/config.yml").isFile());
		assertEquals(Arrays.asList("[Alice] " + P + "Bob §6 10000000 Coins§7."), session("Bob", "Alice getCoins Bob"));
	}

	@Test
	void refusedCommandsLeaveTheBalance() throws Exception {
		List<String> out = session("Bob", "Alice setCoins Bob 0", "Bob addCoins Bob 500", "Alice removeCoins Carl 500",
				"Alice addCoins Bob 0500", "Alice addCoins Bob", "Alice setCoins Bob", "Alice getCoins", "Alice getCoins Bob");
		assertEquals(Arrays.asList("[Bob] " + P + "Du hast zu wenig rechte für diesen Command.",
				"[Alice] " + P + "Dieser Spieler ist nicht online.", "[Alice] " + P + "Folgene Werte sind Erlaubt:"),
				out.subList(1, 4));
		assertEquals(Arrays.asList("[Alice] " + P + "</addCoins> <Spieler> <Ammount>", "[Alice] /setCoins <Spieler> <0>",
				"[Alice] " + P + "</getCoins> <Name>", "[Alice] " + P + "Bob §6 0 Coins§7."), out.subList(8, 12));
	}
}

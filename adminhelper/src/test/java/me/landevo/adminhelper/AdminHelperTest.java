/*
 * Drives the whole plugin through the stub server's line-by-line host. Each test feeds lines such
 * as "a /gm 1" to a new Server bound to a temporary plugins folder, captures everything printed to
 * standard output and checks it for expected text. The first word names the player, who joins on
 * first mention, and "a op" makes a an operator, which the stub treats as holding every
 * permission. The sender name "console" stands for the server console.
 */
package me.landevo.adminhelper;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Runs the plugin as the start command does: loaded from plugin.yml, fed lines, its output read. */
class AdminHelperTest {

	@TempDir
	File plugins;

	/**
	 * Swaps System.out for a buffer while the server runs and restores it in finally, so later
	 * tests print normally even if run throws.
	 */
	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			new Server(plugins).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Each row is a script and its expected text, split on '='; a quoted \n is a real newline.
	 * Example: b joins second, at x 10, so "a /lightning b" expects a strike at 10.0,64.0,0.0.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '=', value = {
			"a /gm 0 = a: game mode SURVIVAL",
			"a /gm 1 = a: game mode CREATIVE",
			"a /gm 2 = a: game mode ADVENTURE",
			"a /gm = [to a] §4You must specify a gamemode!",
			"a /hypersword; a /c = '1 Item has been cleared \na: inventory cleared'",
			"a /sun = 'a: player time 0\n'",
			"a /day = 'a: player time 0\n'",
			"a /night = 'a: player time 14000\n'",
			"a /rain = a: weather DOWNFALL",
			"a /weatherclear = a: weather CLEAR",
			"a /party = a: velocity 0.0,10.0,0.0",
			"a /fly = a: allow flight true",
			"a /unfly = a: allow flight false",
			"a /healme = 'a: health 20.0\na: food 20'",
			"a /slay = a: health 0.0",
			"a /slay b = b: health 0.0",
			"a /broadcast &6Hi = [to b] §6Hi",
			"a /call &6Hi = [to b] §6Hi",
			"a /lightning = lightning at 0.0,64.0,0.0",
			"a /lightning b = lightning at 10.0,64.0,0.0",
			"a /lightning zed = [to a] §7[§6AdminHelper§7] §4This player is not online!",
			"a /lightning b b = §4Too much arguments!",
			"a /c x = §4Too much arguments!",
			"a /hypersword = a: given DIAMOND_SWORD x1 {DAMAGE_ALL=32000, KNOCKBACK=32000}",
			"a /killall = 'b: health 0.0\n[to a] §7[§6AdminHelper§7] §cAll players have been killed'",
			"a /vanish = b: no longer sees a",
			"a /vanish; a /vanish = b: sees a again" })
	void opRunsCommand(String script, String expected) throws Exception {
		// Prefixing "a op; b hi; " and splitting on "; " turns "a /vanish; a /vanish" into four
		// lines: a op, b hi, a /vanish, a /vanish.
		assertTrue(run(("a op; b hi; " + script).split("; ")).contains(expected));
	}

	@Test
	void startWritesConfigAndKeepsEditedValue() throws Exception {
		run();
		Path config = plugins.toPath().resolve("AdminHelper/config.yml");
		String text = Files.readString(config);
		assertTrue(text.startsWith("# Enchantments:\n# - damage_all\n"));
		assertTrue(text.endsWith("\nhypersword-enchants:\n- damage_all\n- knockback\nhypersword-enchants-level: 32000\n"));
		// Lowering the level in the written file shows that the stored value, not the default, is
		// used on the next start.
		Files.writeString(config, text.replace("32000", "5"));
		assertTrue(run("a op", "a /hypersword").contains("{DAMAGE_ALL=5, KNOCKBACK=5}"));
	}

	@Test
	void playerWithoutPermissionGetsNothingDone() throws Exception {
		// b never ran op, so every permission check fails; even the argument checks sit behind it,
		// so the output stays empty.
		assertEquals("", run("b /gm 1", "b /c", "b /sun", "b /night", "b /rain", "b /weatherclear", "b /party",
				"b /fly", "b /unfly", "b /healme", "b /slay", "b /call hi", "b /lightning", "b /hypersword",
				"b /clearchat", "b /killall", "b /globalfreeze", "b /globalmute", "b /vanish"));
	}

	@Test
	void consoleIsRefusedByExecutors() throws Exception {
		assertEquals("You're not allowed to execute this command!\n".repeat(6),
				run("console /gm 1", "console /c", "console /lightning", "console /hypersword", "console /clearchat", "console /vanish"));
	}

	@Test
	void clearChatSendsHundredEmptyLines() throws Exception {
		assertTrue(run("a op", "a /clearchat").startsWith("[to a] \n".repeat(100) + "[to a] §7"));
	}

	@Test
	void globalMuteBlocksChatOfPlainPlayersUntilRunAgain() throws Exception {
		String out = run("a op", "a /globalmute", "b hi", "a hey", "a /globalmute", "b again");
		assertTrue(out.contains("b: chat cancelled: hi"));
		assertTrue(out.contains("[to b] <a> hey"));
		assertTrue(out.contains("[to a] <b> again"));
	}

	@Test
	void globalFreezeCancelsMovesOfPlainPlayersUntilRunAgain() throws Exception {
		String out = run("a op", "b hi", "a /globalfreeze", "b move", "a move", "a /globalfreeze", "b move");
		// b is blocked while a, an op, steps from x 0 to 1; after the second toggle b steps from
		// 10 to 11.
		assertTrue(out.contains("b: move cancelled\na: moved to 1.0,64.0,0.0"));
		assertTrue(out.contains("b: moved to 11.0,64.0,0.0"));
	}
}

/*
 * Runs the plugin end to end: each test feeds text lines to Server.line and compares what lands in
 * the redirected System.out with exact expected text. start() deletes the saved config, captures
 * standard output and starts a new server, so every test begins with the enable message and with
 * no config.yml left from an earlier test. run() returns only the output of its last line, so
 * earlier lines such as a join only set up state. Players joined in one run call stay joined for
 * later calls in the same test.
 */
package com.gmail.FratGeymer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gmail.FratGeymer.main.Main;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class YTRankTest {
	private static final String PREFIX = "§8[§4Y§fT§bRank§8] ";
	/**
	 * Matches what Firework.setFireworkMeta prints: the location is the record form holding the
	 * player's name, then each effect in brackets, then the power.
	 */
	private static final String FIREWORK = "[firework at Location[where=A]] [RED, WHITE, BURST, flicker false, trail true, fade RED, fade WHITE] power 3\n";
	private static final String NO_PERMISSION = "[to A] " + PREFIX + "§cYou do not have permission for this command.\n";
	private static final Path CONFIG = Path.of("plugins/YTRank/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		// Redirected before Server.start so the enable message printed during onEnable is in the
		// buffer that startWritesConfigAndStop checks.
		System.setOut(new PrintStream(out, true, UTF_8));
		server = Server.start();
	}

	private String run(String... lines) throws Exception {
		for (String line : lines) {
			// Clearing before each line keeps only the last line's output, so run("join A p", "A
			// /yt") drops the join message.
			out.reset();
			server.line(line);
		}
		return out.toString(UTF_8);
	}

	private String lines(String section, int count) {
		String lines = "";
		for (int i = 1; i <= count; i++) {
			// Expected text comes from the live plugin config, so a missing LineN key gives null
			// and a NullPointerException here.
			lines += "[to A] " + Main.getPlugin(Main.class).getConfig().getString(section + ".Line" + i).replace('&', '§') + "\n";
		}
		return lines;
	}

	@Test
	void startWritesConfigAndStop() throws Exception {
		assertEquals("[to CONSOLE] " + PREFIX + "§ePlugin §4Y§FT§bRank  §aActivado\n", out.toString(UTF_8));
		// Compares parsed YAML, so key order and layout of the saved file do not matter; the cast
		// selects the assertEquals(Object, Object) overload.
		assertEquals(new Yaml().load(Main.class.getResourceAsStream("/config.yml")), (Object) new Yaml().load(Files.newInputStream(CONFIG)));
		assertEquals("[to CONSOLE] " + PREFIX + "§cOnly players can use this command.\n", run("/ytfw"));
		assertEquals("[to CONSOLE] " + PREFIX + "§ePlugin §4Y§FT§bRank §4Desactivado\n", run("stop"));
	}

	@Test
	void yt() throws Exception {
		assertEquals(lines("YT", 6), run("join A ytrank.use.yt", "A /yt"));
	}

	@Test
	void ytConfirmAndYtVent() throws Exception {
		assertEquals(lines("YTConfirm", 4), run("join A ytrank.use.yt", "A /ytconfirm"));
		assertEquals(lines("YTVent", 4), run("A /ytvent"));
	}

	@Test
	void helpAndPermissionPages() throws Exception {
		assertTrue(run("join A ytrank.help ytrank.perm", "A /ythelp").contains("[to A] §e/YTFW §fLaunch Firework\n"));
		assertTrue(run("A /ytperm").contains("[to A] §eytrank.reload §fUse /YTReload\n"));
	}

	@Test
	void reloadReadsTheEditedConfig() throws Exception {
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("500 subscribers", "1000 subscribers"));
		// The console sender has every permission, so this reload needs no joined player.
		assertEquals("[to CONSOLE] §aYTRank config reloaded.\n", run("/ytreload"));
		assertTrue(run("join A ytrank.use.yt ytrank.reload", "A /yt").contains("[to A] §e- 1000 subscribers\n"));
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("1000 subscribers", "2000 subscribers"));
		assertEquals("[to A] §aYTRank config reloaded.\n", run("A /ytreload"));
		assertTrue(run("A /yt").contains("[to A] §e- 2000 subscribers\n"));
	}

	@Test
	void ytfw() throws Exception {
		assertEquals("[to A] " + PREFIX + "§aThe YT rank has its own advantages: see /YTVent.\n", run("join A ytrank.use.ytfw", "A /ytfw"));
	}

	@Test
	void ytrankLaunchesAFirework() throws Exception {
		assertEquals("[to A] " + PREFIX + "§aFirework launched!\n" + FIREWORK, run("join A ytrank.use.yt", "A /ytrank"));
	}

	@Test
	void refusedWithoutPermissionOrFromTheConsole() throws Exception {
		assertEquals(NO_PERMISSION, run("join A", "A /ytfw"));
		assertEquals("[to A] §ePlugin Creado Por: §6&lExampleDev  §aVersion: §2 1.0\n" + NO_PERMISSION, run("A /ytrank"));
		assertEquals("[to A] §cYou dont have permissions for this command!\n", run("A /ytreload"));
		assertEquals("", run("A /yt"));
		assertEquals("[to CONSOLE] " + PREFIX + "§cOnly players can use this command.\n", run("/ytrank"));
	}

	@Test
	void chatColoursNeedThePermission() throws Exception {
		assertEquals("<A> §cHello §lall\n", run("join A ytrank.chatcolor", "A &cHello &lall"));
		assertEquals("<B> &cHello &lall\n", run("join B", "B &cHello &lall"));
	}

	@Test
	void joinMessageAndFirework() throws Exception {
		assertEquals("§6YouTuber §eA §6joined the server!\n", run("join A ytrank.messageonjoin"));
		assertEquals(FIREWORK + "§6YouTuber §eA §6joined the server!\n", run("join A ytrank.fwjoin ytrank.messageonjoin"));
		// Without ytrank.messageonjoin the default join text is kept; the firework prints first
		// because it is launched inside the join event, before the server prints the message.
		assertEquals(FIREWORK + "§eA joined the game\n", run("join A ytrank.fwjoin"));
	}
}

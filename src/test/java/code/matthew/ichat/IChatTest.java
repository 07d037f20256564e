/*
 * Runs the plug-in inside the console server harness and checks the text sent to players and the
 * console. Calling play with a null edit makes a new temp folder. Later calls reuse that folder,
 * append one line to config.yml and start a new server, so each call returns only that run's
 * output. The plugins field sets which other plug-ins count as enabled.
 */
package code.matthew.ichat;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.ConsoleServer;
import org.junit.Test;

public class IChatTest {

	private File folder;
	private String[] plugins = {};

	// Starts in a new folder, or again after adding the edit to config.yml; then plays the lines.
	private String play(String edit, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (edit == null) {
			folder = Files.createTempDirectory("ichat").toFile();
		} else {
			try (FileWriter config = new FileWriter(new File(folder, "plugins/IChat/config.yml"), true)) {
				config.write(edit + "\n");
			}
		}
		ConsoleServer server = new ConsoleServer(folder, new PrintStream(out, true, "UTF-8"), plugins);
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void broadcast() throws Exception {
		String out = play(null, "join Bob ichat.broadcast", "join Amy", "say Bob /broadcast hi", "say Amy /broadcast hi", "say Bob /broadcast");
		// Amy lacks ichat.broadcast: she still receives Bob's broadcast, then her own is refused.
		assertTrue(out.contains("[Amy] §6[Broadcast]§r  hi\n[Amy] §4No permission"));
		assertTrue(out.endsWith("[Bob] /broadcast <message>\n"));
		// Players are kept in join order, so output ending on Bob's line means Amy got nothing.
		out = play("permforbroadcast: true", "join Bob ichat.recievebroadcast", "join Amy", "broadcast hi");
		assertTrue(out.endsWith("joined\n[Bob] §6[Broadcast]§r  hi\n"));
	}

	@Test
	public void start() throws Exception {
		play(null);
		assertEquals("/broadcast <message>\n", play("enablebroadcast: false", "broadcast hi"));
	}

	@Test
	public void clearChat() throws Exception {
		String out = play(null, "join Bob ichat.clearchat", "join Amy ichat.clearchat.ignore", "say Amy /clearchat", "clearchat", "say Bob /clearchat");
		assertTrue(out.contains("[Amy] §4No permission"));
		assertTrue(out.contains("[Amy] §aChat cleared by CONSOLE"));
		// Amy holds ichat.clearchat.ignore, so the blank lines reach only Bob before both get the
		// notice.
		assertTrue(out.endsWith("[Bob]       \n[Bob] §aChat cleared by Bob\n[Amy] §aChat cleared by Bob\n"));
	}

	@Test
	public void customHelp() throws Exception {
		assertTrue(play(null, "join Bob", "say Bob /help").endsWith("[Bob] §e/clearchat\n"));
	}

	@Test
	public void chatColours() throws Exception {
		String out = play(null, "join Bob ichat.color", "say Bob &ahi", "join Amy", "say Amy &ahi");
		assertTrue(out.contains("[Bob] <Bob> §ahi"));
		assertTrue(out.endsWith("[Amy] <Amy> &ahi\n"));
	}

	@Test
	public void joinAndLeaveMessages() throws Exception {
		String out = play(null, "join Bob", "join A$my", "quit A$my");
		// A$my is removed before the quit event fires, so only Bob gets the leave line.
		assertTrue(out.endsWith("[A$my] §eA$my joined\n[Bob] §eA$my left\n"));
		// With the plug-in's join message off, the harness's own join line is broadcast.
		assertEquals("[Bob] §eBob joined the game\n", play("enablejoinmsg: false", "join Bob"));
	}

	@Test
	public void placeholders() throws Exception {
		play(null);
		assertEquals("[Bob] hi %player_name%\n", play("joinmsg: hi %player_name%", "join Bob"));
		plugins = new String[] {"PlaceholderAPI"};
		// An empty edit leaves the config as it was, so only PlaceholderAPI being enabled changes
		// the result.
		assertEquals("[Bob] hi Bob\n", play("", "join Bob"));
	}
}

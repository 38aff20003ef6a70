/*
 * Runs the plugin from plugin.yml on the stub Server with standard output captured. Op A and
 * non-op B each hold one item; going on duty must empty that slot, and /offduty must restore the
 * identical item.
 */
package de.caldeto.StaffOnDuty;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.inventory.*;
import org.junit.Test;

public class MainTest {
	@Test
	public void staffGoOnAndOffDuty() throws Exception {
		Path plugins = Files.createTempDirectory("plugins");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server server = new Server(plugins.toFile());
		server.run("join", "A", "op");
		server.run("join", "B");
		PlayerInventory a = server.getPlayer("A").getInventory(), b = server.getPlayer("B").getInventory();
		ItemStack[] contents = {new ItemStack()}, armour = {new ItemStack()};
		a.setContents(contents);
		b.setArmorContents(armour);
		// Splitting gives console /onduty, B /onduty, A /onduty, A /onduty B and console
		// /dutylist; a leading name makes that player the sender.
		for(String line : "/onduty,B /onduty,A /onduty,A /onduty B,/dutylist".split(",")) {
			server.run(line.split(" "));
		}
		assertNull(a.getContents()[0]);
		assertNull(b.getArmorContents()[0]);
		server.run("A", "/offduty");
		server.run("A", "/offduty", "B");
		// assertSame can pass because the stub inventory clones arrays shallowly, so the ItemStack
		// objects themselves are kept.
		assertSame(contents[0], a.getContents()[0]);
		assertSame(armour[0], b.getArmorContents()[0]);
		assertEquals("\u00a7a[TheDuty] Sucessfully (re)loaded config.yml\nBefehl nur f\u00fcr Mitarbeiter.\n\u00a74A ist jetzt im Dienst.\n\u00a74B ist jetzt im Dienst.\n ,A ,B\n\u00a74A hat Feierabend.\n\u00a74B hat Feierabend.\n", out.toString("UTF-8"));
		assertTrue(Files.readString(plugins.resolve("TheDuty/config.yml")).contains("Broadcast.error: Befehl nur f\u00fcr Mitarbeiter."));
	}
}

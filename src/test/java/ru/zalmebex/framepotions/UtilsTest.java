/*
 * Tests Utils against the live plug-in configuration: messages looked up by key get their %s
 * values and & colour codes, and go to one player or to every online player. Files come from the
 * class path only when absent.
 */
package ru.zalmebex.framepotions;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import ru.zalmebex.framepotions.stacker.Utils;

class UtilsTest extends ServerTest {

	@Test
	void sendsConfiguredMessagesWithValuesAndColours() {
		Player other = new Player();
		plugin.getServer().getOnlinePlayers().add(other);
		plugin.getConfig().set("message", "&aHi %s");
		plugin.getConfig().set("lines", List.of("&b%s", "&l%s!"));
		Utils.sendMessage(player, "message", "one");
		Utils.sendMessages(player, "lines", "&a");
		Utils.sendAllMessage("message", "all");
		Utils.sendAllMessages("lines", "x");
		// A value is not coloured: '&b%s' with '&a' gives '§b&a', so only the template's own codes
		// are translated.
		assertEquals(List.of("\u00a7aHi one", "\u00a7b&a", "\u00a7l&a!", "\u00a7aHi all", "\u00a7bx", "\u00a7lx!"),
				player.getMessages());
		assertEquals(List.of("\u00a7aHi all", "\u00a7bx", "\u00a7lx!"), other.getMessages());
		// getString fills in the values but leaves & codes as they are.
		assertEquals("&aHi 2", Utils.getString("message", 2));
		assertEquals(List.of("&b3", "&l3!"), Utils.getStringList("lines", 3));
	}

	@Test
	void copiesFilesOnlyWhenAbsentAndSavesChanges() {
		File file = new File(dataFolder, "config.yml");
		// Deleting the copy saved on enable makes getFile fall back to the class path's
		// config.yml, where price is 100.
		assertTrue(file.delete());
		FileConfiguration configuration = Utils.getFile("config.yml");
		assertEquals(100, configuration.getInt("price"));
		configuration.set("price", 7);
		Utils.save(configuration, "config.yml");
		assertEquals(7, Utils.getFile("config.yml").getInt("price"));
	}

	@Test
	void buildsAndTestsStrings() {
		assertEquals("a,b,c", Utils.buildString(new String[] { "a", "b", "c" }, ","));
		assertEquals("b c", Utils.buildString(new String[] { "a", "b", "c" }, " ", 1));
		// A string of nothing but colour codes counts as empty.
		assertTrue(Utils.isEmptyString("&a"));
		assertFalse(Utils.isEmptyString("ab"));
		assertEquals(List.of("\u00a7cx&z"), Utils.format(List.of("&cx&z")));
		assertTrue(Utils.startsWithIgnoreCase("FramePotions", "frame"));
		assertTrue(Utils.endsWithIgnoreCase("FramePotions", "POTIONS"));
	}
}

/*
 * Drives the stacker menu that /framestack opens through clicks, drags and a close, fired as the
 * server would fire them. It checks which actions the plug-in cancels, what stacking charges and
 * gives, and what goes back to the player. Each test starts from ServerTest's fresh server and
 * player. stack() fills the inputs and clicks result slot 16 with an empty cursor, so only the
 * plug-in's own handling changes the menu.
 */
package ru.zalmebex.framepotions;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class MenusTest extends ServerTest {

	ItemStack potion = new ItemStack(Material.SPLASH_POTION, 1, (short) 5);

	// Fills slots 0-2 with the first item and slot 3 with the last, then clicks the result slot.
	ItemStack stack(ItemStack first, ItemStack last) {
		Inventory menu = framestack();
		// Clones, so each input slot holds its own stack object.
		for (int slot = 0; slot < 3; slot++)
			menu.setItem(slot, first.clone());
		menu.setItem(3, last);
		Example.click(player, 16, null);
		return menu.getItem(16);
	}

	@Test
	void placesPotionsOnlyInEmptyInputSlots() {
		Inventory menu = framestack();
		assertFalse(Example.click(player, 0, potion).isCancelled());
		assertSame(potion, menu.getItem(0));
		assertTrue(Example.click(player, 0, potion).isCancelled());
		assertEquals(List.of("\u00a7cСлот уже занят!"), player.getMessages());
		assertFalse(Example.click(player, 0, null).isCancelled());
		// A stack of two is refused even for an empty input slot, so each input takes a single
		// potion.
		potion.setAmount(2);
		assertTrue(Example.click(player, 1, potion).isCancelled());
		assertTrue(Example.click(player, 4, null).isCancelled());
		// Raw slot 27 lies past the 27-slot menu, so it is the player's own inventory and the
		// click goes through.
		assertFalse(Example.click(player, 27, null).isCancelled());
	}

	@Test
	void stacksFourSimilarPotionsForThePrice() {
		economy.depositPlayer(player, 250);
		ItemStack result = stack(potion, potion.clone());
		// The configured price of 100 is taken once: 250 - 100 = 150.
		assertEquals(150, economy.getBalance(player));
		assertEquals(4, result.getAmount());
		assertTrue(potion.isSimilar(result));
		Inventory menu = player.getOpenInventory().getTopInventory();
		for (int slot = 0; slot < 4; slot++) {
			assertNull(menu.getItem(slot));
			menu.setItem(slot, potion);
		}
		// With the inputs refilled but slot 16 still holding the result, a second click stacks
		// nothing new.
		Example.click(player, 16, null);
		assertSame(result, menu.getItem(16));
	}

	@Test
	void takesNothingWithoutEnoughMoney() {
		economy.depositPlayer(player, 99);
		assertNull(stack(potion, potion.clone()));
		assertEquals(List.of("Недостаточно средств!"), player.getMessages());
		assertEquals(99, economy.getBalance(player));
		// The last input stays in the menu when the money falls short.
		assertNotNull(player.getOpenInventory().getTopInventory().getItem(3));
	}

	@Test
	void stacksNeitherDifferentPotionsNorOtherItems() {
		economy.depositPlayer(player, 1000);
		ItemStack named = potion.clone();
		ItemMeta meta = named.getItemMeta();
		meta.setDisplayName("other");
		named.setItemMeta(meta);
		ItemStack paper = new ItemStack(Material.PAPER);
		assertNull(stack(potion, new ItemStack(Material.SPLASH_POTION)));
		assertNull(stack(potion, named));
		assertNull(stack(paper, paper.clone()));
		assertEquals(1000, economy.getBalance(player));
	}

	@Test
	void limitsDragsToInputSlots() {
		framestack();
		assertFalse(drag(player, 2).isCancelled());
		assertTrue(drag(player, 2, 5).isCancelled());
	}

	@Test
	void givesBackWhatLiesInTheMenuOnClose() {
		Inventory menu = framestack();
		menu.setItem(1, potion);
		menu.setItem(16, potion.clone());
		player.closeInventory();
		assertSame(potion, player.getInventory().getItem(0));
		assertNotNull(player.getInventory().getItem(1));
		assertNull(player.getInventory().getItem(2));
	}
}

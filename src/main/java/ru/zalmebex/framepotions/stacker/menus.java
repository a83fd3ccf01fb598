/*
 * Potion stacking menu: players put four identical potions into top slots 0–3, then click the
 * empty slot 16. If their balance covers the configured price, the price is withdrawn, a
 * four-potion clone of the first input appears in slot 16 and the inputs are cleared. buildMenu
 * lays out items from config, onDrag limits drags to the configured input slots, and onClose gives
 * inputs and result back to the player.
 */
package ru.zalmebex.framepotions.stacker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ru.zalmebex.framepotions.api.Menuska;

public class menus extends Menuska {

	@Override

	public Inventory buildMenu() {
		// menu.size counts rows, e.g. 3 gives a 27-slot inventory; the title comes from
		// menu.displayname with colours translated.
		Inventory inventory = Bukkit.createInventory(null, Utils.getInt("menu.size") * 9,
				Utils.format(Utils.getString("menu.displayname")));
		// Each entry under menu.items supplies material, amount, data (cast to short as the item's
		// damage value), displayname, lore and slot.
		for (String itemKey : Utils.getConfigurationSection("menu.items").getKeys(false)) {
			ConfigurationSection item = Utils.getConfigurationSection("menu.items." + itemKey);
			ItemStack itemStack = new ItemStack(Material.getMaterial(item.getString("material")), item.getInt("amount"),
					(short) item.getInt("data"));
			ItemMeta itemMeta = itemStack.getItemMeta();
			itemMeta.setDisplayName(Utils.format(item.getString("displayname")));
			// The lore is read by the section's full path because Utils reads from the config
			// root.
			itemMeta.setLore(Utils.format(Utils.getStringList(item.getCurrentPath() + ".lore")));
			itemStack.setItemMeta(itemMeta);

			inventory.setItem(item.getInt("slot"), itemStack);

		}

		return inventory;
	}

	/**
	 * True when rawSlot equals any of the four configured input slots; config is read again on
	 * each call.
	 */
	boolean isAvailableSlot(int rawSlot) {
		if (rawSlot == Utils.getInt("menu.firstItem.slot") || rawSlot == Utils.getInt("menu.secondItem.slot")
				|| rawSlot == Utils.getInt("menu.thirdItem.slot") || rawSlot == Utils.getInt("menu.fourthItem.slot")) {
			return true;
		}

		return false;
	}

	@Override
	public void onClick(InventoryClickEvent e) {
		Player player = (Player) e.getWhoClicked();

		Inventory clickedInventory = e.getClickedInventory();
		if (clickedInventory == null)
			return;

		int rawSlot = e.getRawSlot();
		// Clicks in the player's own inventory pass through uncancelled.
		if (clickedInventory.equals(player.getInventory()))
			return;

		// Only the four potion slots and the result slot are interactive
		if (rawSlot != 0 && rawSlot != 1 && rawSlot != 2 && rawSlot != 3 && rawSlot != 16) {
			e.setCancelled(true);
			return;
		}

		if (e.getRawSlot() >= 0 && e.getRawSlot() <= 3) {
			// Placing a cursor item into slots 0–3 is cancelled if the slot is occupied or the
			// cursor holds more than one, so each input slot holds at most one item.
			if (e.getCursor() != null && e.getCursor().getType() != Material.AIR) {
				if (e.getClickedInventory().equals(e.getView().getTopInventory())) {
					ItemStack cursorItem = e.getCursor();
					if (isSlotOccupied(clickedInventory, e.getRawSlot())) {
						e.setCancelled(true);
						player.sendMessage(ChatColor.RED + "Слот уже занят!");
						return;
					} else {
						if (cursorItem.getAmount() > 1) {
							e.setCancelled(true);
							player.sendMessage(ChatColor.RED + "Можно положить только одно зелье в слот!");
							return;
						}
					}
				}
			}

		}

		// Stacking happens only when all four inputs hold items similar to a potion in slot 0.
		if (areAllSlotsFilled(clickedInventory) && areAllSlotsMatching(clickedInventory)) {

			// Проверяем, что кликнулся слот с результатом

			if (e.getSlot() == 16 && !isSlotOccupied(clickedInventory, 16)) {

				// With too little money nothing changes; the balance is printed to the console.
				if (vaultxD.getBalance(player) < Utils.getInt("price")) {

					player.sendMessage("Недостаточно средств!");
					System.out.println(vaultxD.getBalance(player));
					return;

				}
				ItemStack air = new ItemStack(Material.AIR);

				// The inputs are cleared after the result is placed, so the same four potions
				// cannot be stacked twice.
				vaultxD.withdraw(player, Utils.getInt("price"));
				// Создаем предмет с нужной информацией зелья

				ItemStack potionStack = createPotionStack(clickedInventory);

				// Заменяем предмет в слоте результата

				clickedInventory.setItem(16, potionStack);

				clickedInventory.setItem(0, air);
				clickedInventory.setItem(1, air);
				clickedInventory.setItem(2, air);
				clickedInventory.setItem(3, air);
			}
		}
	}

	/**
	 * A null slot and an AIR item both count as empty.
	 */
	private boolean isSlotOccupied(Inventory inventory, int slot) {
		ItemStack item = inventory.getItem(slot);
		return item != null && item.getType() != Material.AIR;
	}

	private boolean areAllSlotsFilled(Inventory inventory) {
		for (int i = 0; i <= 3; i++) {
			if (!isSlotOccupied(inventory, i)) {
				return false;
			}

		}

		return true;

	}

	private boolean areAllSlotsMatching(Inventory inventory) {
		ItemStack first = inventory.getItem(0);
		// Slot 0 must hold a normal, splash or lingering potion.
		if (first == null || (first.getType() != Material.POTION && first.getType() != Material.SPLASH_POTION
				&& first.getType() != Material.LINGERING_POTION)) {
			return false;
		}
		for (int i = 1; i <= 3; i++) {
			// isSimilar ignores amount but compares meta, so potions with different effects do not
			// match, and an empty slot fails.
			if (!first.isSimilar(inventory.getItem(i))) {
				return false;
			}
		}
		return true;
	}

	private ItemStack createPotionStack(Inventory inventory) {
		ItemStack potionStack = new ItemStack(Material.POTION);

		ItemStack firstPotion = inventory.getItem(0);

		if (firstPotion != null) {
			// Cloning keeps the first potion's type and meta; only the amount is set to 4.
			potionStack = firstPotion.clone();
			potionStack.setAmount(4);
		}

		return potionStack;

	}

	public boolean isPotion(ItemStack item) {
		return item.getType() == Material.LEGACY_POTION || item.getType() == Material.LEGACY_SPLASH_POTION
				|| item.getType() == Material.LEGACY_LINGERING_POTION;
	}

	@Override
	public void onDrag(InventoryDragEvent e) {
		// Every dragged slot must be an input slot.
		if (!e.getRawSlots().stream().allMatch(this::isAvailableSlot)) {
			e.setCancelled(true);
		}
	}

	@Override
	public void onClose(InventoryCloseEvent e) {
		// Slots come from config keys here, not the fixed 0–3 and 16 used by onClick.
		ItemStack firstItem = e.getView().getTopInventory().getItem(Utils.getInt("menu.firstItem.slot"));
		ItemStack secondItem = e.getView().getTopInventory().getItem(Utils.getInt("menu.secondItem.slot"));
		ItemStack thirdItem = e.getView().getTopInventory().getItem(Utils.getInt("menu.thirdItem.slot"));
		ItemStack fourthItem = e.getView().getTopInventory().getItem(Utils.getInt("menu.fourthItem.slot"));
		ItemStack resultItem = e.getView().getTopInventory().getItem(Utils.getInt("menu.resultItem.slot"));

		if (firstItem != null)
			e.getPlayer().getInventory().addItem(firstItem);
		if (secondItem != null)
			e.getPlayer().getInventory().addItem(secondItem);
		if (thirdItem != null)
			e.getPlayer().getInventory().addItem(thirdItem);
		if (fourthItem != null)
			e.getPlayer().getInventory().addItem(fourthItem);
		// The result is returned only when it is not AIR; the inputs are returned whenever the
		// slot is non-null.
		if (resultItem != null && resultItem.getType() != Material.AIR)
			e.getPlayer().getInventory().addItem(resultItem);

	}
}

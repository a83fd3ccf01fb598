/*
 * Base menu holding a per-instance list of UUIDs of players who have it open, with empty click and
 * close handlers; subclasses supply buildMenu and onDrag.
 */
package ru.zalmebex.framepotions.api;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public abstract class Menuska implements Menu {

	/**
	 * An ArrayList, so opening twice adds the UUID twice, and each close removes one occurrence.
	 */
	private List<UUID> openedMenuPlayers;

	public Menuska() {
		this.openedMenuPlayers = new ArrayList<>();
	}

	@Override
	public List<UUID> getOpenedMenuPlayers() {
		return openedMenuPlayers;
	}

	@Override
	public void onClick(InventoryClickEvent event) {
	}

	@Override
	public void onClose(InventoryCloseEvent event) {
	}

}

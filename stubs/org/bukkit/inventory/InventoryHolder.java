// Stand-in for the server API (Bukkit).
package org.bukkit.inventory;

public interface InventoryHolder {
}

// Stand-in for the server API (Bukkit).
package org.bukkit;

public enum Material {
	/**
	 * Only these few of Bukkit's materials exist here.
	 */
	AIR, POTION, SPLASH_POTION, LINGERING_POTION, LEGACY_POTION, LEGACY_SPLASH_POTION, LEGACY_LINGERING_POTION,
	GRAY_STAINED_GLASS_PANE, PAPER;

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name))
				return material;
		}
		return null;
	}
}

/*
 * Starts the plugin by storing the instance and writing the default config if it is missing, then
 * requiring all three vaultxD setup calls to succeed. After that it hands the config to Utils,
 * registers the "stacker" menu and binds the framestack command to Executor.
 */
package ru.zalmebex.framepotions;

import java.util.logging.Level;

import org.bukkit.plugin.java.JavaPlugin;

import ru.zalmebex.framepotions.api.MenuExecutor;
import ru.zalmebex.framepotions.stacker.Executor;
import ru.zalmebex.framepotions.stacker.Utils;
import ru.zalmebex.framepotions.stacker.menus;
import ru.zalmebex.framepotions.stacker.vaultxD;

public class Main extends JavaPlugin{
	public static Main instance;

	public void onEnable() {
		instance = this;

		saveDefaultConfig();
		
		if (!vaultxD.setupChat() || !vaultxD.setupEconomy() || !vaultxD.setupPermission()) {
            getLogger().log(Level.SEVERE, "download vault aga da");
            setEnabled(false); // Отключить плагин, если не удалось настроить хуки
            return;
        }

        // This must run before any menu is built, because every Utils getter reads the
        // configuration stored here.
        Utils.load(this, getConfig());

		MenuExecutor.add(this, "stacker", new menus());
		getCommand("framestack").setExecutor(new Executor());
	}

	public static Main getInstance() {
		return instance;
	}

}

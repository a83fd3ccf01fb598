// Stand-in for the server API (Bukkit).
package org.bukkit.command;

public abstract class Command {
}

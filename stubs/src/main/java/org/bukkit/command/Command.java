// Stand-in for the Bukkit API: the command type that executors are handed.
package org.bukkit.command;

public abstract class Command {
}

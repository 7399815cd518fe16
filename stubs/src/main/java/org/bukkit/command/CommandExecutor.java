// Stand-in for the Bukkit API.
package org.bukkit.command;

public interface CommandExecutor {
    /** Returning false makes the server send the sender the command's usage. */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}

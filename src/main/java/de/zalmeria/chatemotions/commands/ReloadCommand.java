/*
 * Re-reads the shared Configuration on demand, so every emote executor sees updated texts without
 * rebuilding them. Unlike the emotes, it accepts any sender type that holds emotions.reload, not
 * only players, and ignores all arguments.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {
    private final  Configuration config;

    public ReloadCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (commandSender.hasPermission("emotions.reload")) {
            // The success notice is sent only after load() returns.
            config.load();
            commandSender.sendMessage("§6Plugin reloaded");
            return true;
        } else {
            commandSender.sendMessage("§cYou dont have the Permission for this Command!");
        }

        // A refusal returns false, which also prints the usage text.
        return false;
    }
}

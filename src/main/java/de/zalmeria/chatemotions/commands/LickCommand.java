/*
 * Implements the lick emote with nested checks: a player sender, emotions.lick, a single argument,
 * then an online target. On success the sender receives "lickplayer" and the target "licktarget",
 * both from the shared Configuration and both with %player% swapped for the other party.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LickCommand implements CommandExecutor {
    private final  Configuration config;

    public LickCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("Only a player can execute this Command");
        } else {
            Player player = (Player)commandSender;
            if (!player.hasPermission("emotions.lick")) {
                player.sendMessage("§cYou dont have the permission for this command!");
            } else {
                // Rejects both a bare "/lick" and extra words, so args[0] below is always set.
                if (args.length != 1) {
                    player.sendMessage("§cYou wrote the Command wrong!");
                } else {
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target == null) {
                        player.sendMessage("§cThis player isnt online: " + args[0]);
                    } else {
                        // For example, A using "/lick B": A's line names B exactly as typed, and
                        // B's line names A through getName().
                        player.sendMessage(config.getString("lickplayer").replace("%player%", args[0]));
                        target.sendMessage(config.getString("licktarget").replace("%player%", player.getName()));
                        return true;
                    }
                }
            }
        }

        // Only a refusal gets here: false lets Bukkit also print the usage text.
        return false;
    }
}

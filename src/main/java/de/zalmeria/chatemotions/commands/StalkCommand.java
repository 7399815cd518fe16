/*
 * Runs the stalk emote: the sender and one named online player receive "stalkplayer" and
 * "stalktarget" respectively from the shared Configuration. Nested checks for a player sender,
 * emotions.stalk, a single argument and an online target each message the sender on failure and
 * fall through to return false.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StalkCommand implements CommandExecutor {
    private final Configuration config;

    public StalkCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("Only a player can execute this Command");
        } else {
            Player player = (Player)commandSender;
            if (!player.hasPermission("emotions.stalk")) {
                player.sendMessage("§cYou dont have the Permission for this Command!");
            } else {
                // Zero words and several words are refused alike, which also keeps args[0] below
                // in range.
                if (args.length != 1) {
                    player.sendMessage("§cYou write the Command wrong!");
                } else {
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target == null) {
                        player.sendMessage("§cThis player isnt online: " + args[0]);
                    } else {
                        // The sender's text shows the name as typed, while the target's text uses
                        // player.getName(); replace swaps every %player%.
                        player.sendMessage(config.getString("stalkplayer").replace("%player%", args[0]));
                        target.sendMessage(config.getString("stalktarget").replace("%player%", player.getName()));
                        return true;
                    }
                }
            }
        }

        // Only a refusal gets here: false lets Bukkit also print the usage text.
        return false;
    }
}

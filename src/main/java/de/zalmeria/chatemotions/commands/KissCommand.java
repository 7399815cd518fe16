/*
 * Runs the kiss emote between the sender and one online player. Permission emotions.kiss is tested
 * only after confirming the sender is a player, and the argument count only after that, so a
 * console sender never reaches the lookup. Success sends "kissplayer" and "kisstarget" and returns
 * true; every other path ends at return false.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KissCommand implements CommandExecutor {
    private final  Configuration config;

    public KissCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("Only a player can execute this Command");
        } else {
            Player player = (Player)commandSender;
            if (!player.hasPermission("emotions.kiss")) {
                player.sendMessage("§cYou dont have the Permission for this Command!");
            } else {
                if (args.length != 1) {
                    player.sendMessage("§cYou write the Command wrong!");
                } else {
                    // Only online players resolve, so an offline or mistyped name yields null.
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target == null) {
                        player.sendMessage("§cThis player isnt online: " + args[0]);
                    } else {
                        // %player% takes args[0] here, the text the sender typed.
                        player.sendMessage(config.getString("kissplayer").replace("%player%", args[0]));
                        target.sendMessage(config.getString("kisstarget").replace("%player%", player.getName()));
                        return true;
                    }
                }
            }
        }

        // Only a refusal gets here: false lets Bukkit also print the usage text.
        return false;
    }
}

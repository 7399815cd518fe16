/*
 * Runs the congratulate emote: after confirming the sender is a player with emotions.congratulate
 * and one argument naming an online player, it sends "congratulateplayer" to the sender and
 * "congratulatetarget" to that player. Any failed step sends a notice starting with §c, the
 * Minecraft red colour code, and falls through to return false.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CongratulateCommand implements CommandExecutor {
    private final Configuration config;

    public CongratulateCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("Only a player can execute this Command");
        } else {
            Player player = (Player)commandSender;
            if (!player.hasPermission("emotions.congratulate")) {
                player.sendMessage("§cYou dont have the Permission for this Command!");
            } else {
                if (args.length != 1) {
                    player.sendMessage("§cYou write the Command wrong!");
                } else {
                    // Bukkit.getPlayer only finds online players, so a null here covers unknown
                    // and logged-off names alike.
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target == null) {
                        player.sendMessage("§cThis player isnt online: " + args[0]);
                    } else {
                        player.sendMessage(config.getString("congratulateplayer").replace("%player%", args[0]));
                        // The target's text names the sender through player.getName().
                        target.sendMessage(config.getString("congratulatetarget").replace("%player%", player.getName()));
                        return true;
                    }
                }
            }
        }

        // Only a refusal gets here: false lets Bukkit also print the usage text.
        return false;
    }
}

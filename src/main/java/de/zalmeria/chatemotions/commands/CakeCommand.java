/*
 * Delivers the cake emote between two players using the config keys "cakeplayer" and "caketarget"
 * from the shared Configuration. Only a player holding emotions.cake who passes exactly one
 * argument, the name of an online player, gets past the nested checks; each failed check messages
 * the sender and leaves through the trailing return false.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CakeCommand implements CommandExecutor {
    private final Configuration config;

    public CakeCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("Only a player can execute this Command");
        } else {
            Player player = (Player)commandSender;
            if (!player.hasPermission("emotions.cake")) {
                player.sendMessage("§cYou dont have the Permission for this Command!");
            } else {
                // Exactly one word is allowed, so "/cake" and "/cake A B" are both refused here.
                if (args.length != 1) {
                    player.sendMessage("§cYou write the Command wrong!");
                } else {
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target == null) {
                        player.sendMessage("§cThis player isnt online: " + args[0]);
                    } else {
                        // The sender's line shows args[0] as typed, not target.getName().
                        player.sendMessage(config.getString("cakeplayer").replace("%player%", args[0]));
                        target.sendMessage(config.getString("caketarget").replace("%player%", player.getName()));
                        return true;
                    }
                }
            }
        }

        // Only a refusal gets here: false lets Bukkit also print the usage text.
        return false;
    }
}

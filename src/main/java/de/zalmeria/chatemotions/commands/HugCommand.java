/*
 * Handles the hug emote: once the sender proves to be a player holding emotions.hug who named
 * exactly one online player, the texts keyed "hugplayer" and "hugtarget" go to the sender and that
 * player. The same Configuration object serves every emote, so this class holds no emote text of
 * its own beyond the red refusal notices.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HugCommand implements CommandExecutor {
    private final Configuration config;

    public HugCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("Only a player can execute this Command");
        } else {
            Player player = (Player)commandSender;
            if (!player.hasPermission("emotions.hug")) {
                player.sendMessage("§cYou arent have the Permission for this Command!");
            } else {
                // Zero words and several words fail here alike.
                if (args.length != 1) {
                    player.sendMessage("§cYou have write the Command wrong!");
                } else {
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target == null) {
                        player.sendMessage("§cThis player isnt Online: " + args[0]);
                    } else {
                        // With A running "/hug B", A reads hugplayer containing B and B reads
                        // hugtarget containing A.
                        player.sendMessage(config.getString("hugplayer").replace("%player%", args[0]));
                        target.sendMessage(config.getString("hugtarget").replace("%player%", player.getName()));
                        return true;
                    }
                }
            }
        }

        // Only a refusal gets here: false lets Bukkit also print the usage text.
        return false;
    }
}

/*
 * Sends a paired baum emote: the player who runs it and one named online player each get a
 * configured line, keyed "baumplayer" and "baumtarget". Checks go in the order sender type,
 * emotions.baum permission, argument count, then online lookup; the first that fails sends a
 * notice and drops to the final return false.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BaumCommand implements CommandExecutor {
    private final Configuration config;

    public BaumCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("Only a player can execute this Command");
        } else {
            Player player = (Player)commandSender;
            if (!player.hasPermission("emotions.baum")) {
                player.sendMessage("§cYou dont have the Permission for this Command!");
            } else {
                if (args.length != 1) {
                    player.sendMessage("§cYou wrote the Command wrong!");
                } else {
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target == null) {
                        player.sendMessage("§cThis player isnt online: " + args[0]);
                    } else {
                        // Both lines swap %player% by String.replace, every occurrence: if A runs
                        // "/baum B", A's line names B as typed and B's line names A.
                        player.sendMessage(config.getString("baumplayer").replace("%player%", args[0]));
                        target.sendMessage(config.getString("baumtarget").replace("%player%", player.getName()));
                        return true;
                    }
                }
            }
        }

        // Only a refusal gets here: false lets Bukkit also print the usage text.
        return false;
    }
}

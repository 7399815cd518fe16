/*
 * Delivers the stab emote with four guard clauses, each sending a notice and returning false:
 * sender not a player, no emotions.stab, argument count not one, target not online. After them the
 * two configured lines "stabplayer" and "stabtarget" are sent and true is returned.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StabCommand implements CommandExecutor {
    private final Configuration config;

    public StabCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("Only a Player can execute this command");
            return false;
        }
        Player player = (Player) commandSender;
        if (!player.hasPermission("emotions.stab")) {
            player.sendMessage("§cYou dont have Permission for this Command!");
            return false;
        }
        if (args.length != 1) {
            player.sendMessage("§cYou wrote the Command wrong!");
            return false;
        }
        // Null here means no online player matched args[0].
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            player.sendMessage("§cThis Player isnt online: " + args[0]);
            return false;
        }
        // For example, A typing "/stab B": A's line has B as typed in place of %player%, and B's
        // line has A.
        player.sendMessage(config.getString("stabplayer").replace("%player%", args[0]));
        target.sendMessage(config.getString("stabtarget").replace("%player%", player.getName()));

        // true: the emote was sent, so Bukkit shows no usage text; the refusals return false.
        return true;
    }
}

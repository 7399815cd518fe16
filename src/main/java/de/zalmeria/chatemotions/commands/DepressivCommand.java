/*
 * Handles the depressiv emote through a chain of guard clauses that each notify the sender and
 * return false: non-player sender, missing emotions.depressiv, wrong argument count, offline
 * target. When none trips, the sender and the target get "depressivplayer" and "depressivtarget"
 * respectively, with %player% filled in from the other side.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DepressivCommand implements CommandExecutor {
    private final Configuration config;

    public DepressivCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("Only a Player can execute this Command");
            return false;
        }
        Player player = (Player) commandSender;
        if (!player.hasPermission("emotions.depressiv")) {
            player.sendMessage("§cYou dont have Permission for this Command!");
            return false;
        }
        // Checking length before reading args[0] keeps the lookup below from indexing an empty
        // array.
        if (args.length != 1) {
            player.sendMessage("§cYou write the command wrong!");
            return false;
        }
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            player.sendMessage("§cThis player isnt online: " + args[0]);
            return false;
        }
        // The sender sees the name exactly as typed in args[0].
        player.sendMessage(config.getString("depressivplayer").replace("%player%", args[0]));
        target.sendMessage(config.getString("depressivtarget").replace("%player%", player.getName()));

        // true: the emote was sent, so Bukkit shows no usage text; the refusals return false.
        return true;
    }
}

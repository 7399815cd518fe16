/*
 * Implements the cry emote with early returns: each guard sends its own notice and returns false
 * at once, so later checks never run after a failure. Once all four guards pass, a player with
 * emotions.cry who named one online player gets "cryplayer" while that player gets "crytarget".
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CryCommand implements CommandExecutor {
    private final Configuration config;

    public CryCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("Only a player can execute this Command");
            return false;
        }
        // The cast relies on the instanceof guard above, which returns for the console and other
        // non-player senders.
        Player player = (Player) commandSender;
        if (!player.hasPermission("emotions.cry")) {
            player.sendMessage("§cYou dont have Permission for this Command!");
            return false;
        }
        if (args.length != 1) {
            player.sendMessage("§cYou write the command wrong!");
            return false;
        }
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            player.sendMessage("§cThis player isnt Online: " + args[0]);
            return false;
        }
        // For example, A typing "/cry B" gets cryplayer with B in place of %player%, and B gets
        // crytarget with A.
        player.sendMessage(config.getString("cryplayer").replace("%player%", args[0]));
        target.sendMessage(config.getString("crytarget").replace("%player%", player.getName()));

        // true: the emote was sent, so Bukkit shows no usage text; the refusals return false.
        return true;
    }
}

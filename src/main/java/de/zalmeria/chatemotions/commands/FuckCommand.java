/*
 * Sends the fuck emote: the running player and one named online player each get a configured line,
 * "fuckplayer" and "fucktarget". Guards go in the order sender type, emotions.fuck permission, one
 * argument, target online; each returns false after its notice, so nothing further runs.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FuckCommand implements CommandExecutor {
    private final Configuration config;

    public FuckCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("Only a Player can execute this Command");
            return false;
        }
        Player player = (Player) commandSender;
        if (!player.hasPermission("emotions.fuck")) {
            player.sendMessage("§cYou dont have Permission for this Command!");
            return false;
        }
        if (args.length != 1) {
            player.sendMessage("§cYou write the Command wrong!");
            return false;
        }
        // A null result covers both unknown names and players who are not online.
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            player.sendMessage("§cThis player isnt online: " + args[0]);
            return false;
        }
        // Running "/fuck B" as A puts B into A's line and A into B's line.
        player.sendMessage(config.getString("fuckplayer").replace("%player%", args[0]));
        target.sendMessage(config.getString("fucktarget").replace("%player%", player.getName()));

        // true: the emote was sent, so Bukkit shows no usage text; the refusals return false.
        return true;
    }
}

/*
 * Handles the puke emote: a player with emotions.puke names one online player, then the sender
 * receives "pukeplayer" and that player receives "puketarget". Each failed guard sends its notice
 * and returns false immediately, in the order sender type, permission, argument count, target
 * online.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PukeCommand implements CommandExecutor {
    private final Configuration config;

    public PukeCommand(Configuration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("Only a Player can Execute this Command");
            return false;
        }
        // The permission check runs on the Player, so only player senders are tested against
        // emotions.puke.
        Player player = (Player) commandSender;
        if (!player.hasPermission("emotions.puke")) {
            player.sendMessage("§cYou dont have the Permission to execute this Command!");
            return false;
        }
        if (args.length != 1) {
            player.sendMessage("§cYou wrote the Command wrong!");
            return false;
        }
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            player.sendMessage("§cThis Player isnt online: " + args[0]);
            return false;
        }
        // A running "/puke B" sees B in pukeplayer; B sees A in puketarget.
        player.sendMessage(config.getString("pukeplayer").replace("%player%", args[0]));
        target.sendMessage(config.getString("puketarget").replace("%player%", player.getName()));

        // true: the emote was sent, so Bukkit shows no usage text; the refusals return false.
        return true;
    }
}

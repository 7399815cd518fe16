/*
 * Sends a configured "shame" emote from one player to another online player: it checks that the
 * sender is a player, holds emotions.shame and gave exactly one argument naming an online player,
 * then messages both sides with config strings whose %player% is filled with the other party's
 * name.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ShameCommand implements CommandExecutor {

    private final Configuration config;

    public ShameCommand(Configuration config){
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] strings) {
        if(!(commandSender instanceof Player)){
            commandSender.sendMessage("Only a player can execute this Command");
            return false;
        }
        Player player = (Player) commandSender;
        if(!player.hasPermission("emotions.shame")){
            player.sendMessage("§cYou dont have the Permission for this Command!");
            return false;
        }
        // Exactly one argument is required, so both "/shame" and "/shame Alex Bo" are refused.
        if(strings.length != 1){
            player.sendMessage("§cYou write the Command wrong!");
            return false;
        }
        Player target = Bukkit.getPlayer(strings[0]);
        if(target == null){
            player.sendMessage("§cThis player isnt online: "+strings[0]);
            return false;
        }
        // The sender's message inserts the argument as typed, not the looked-up target's name.
        player.sendMessage(config.getString("shameplayer").replace("%player%",strings[0]));
        target.sendMessage(config.getString("shametarget").replace("%player%",player.getName()));
        // true: the emote was sent, so Bukkit shows no usage text; the refusals return false.
        return true;
    }
}

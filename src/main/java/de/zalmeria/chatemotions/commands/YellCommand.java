/*
 * Handles the yell emote for players holding "emotions.yell". Given exactly one online player's
 * name, it sends the sender the "yellplayer" text and the target the "yelltarget" text. In each
 * text %player% is replaced with the other player's name.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class YellCommand implements CommandExecutor {

    private final Configuration config;
    public YellCommand(Configuration config){this.config = config;}

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] strings) {
        // Console senders are rejected first, since the checks below need a Player for permission
        // and naming.
        if(!(commandSender instanceof Player)){commandSender.sendMessage("Only a player can execute this Command");return false;}
        Player p = (Player)commandSender;
        if(!p.hasPermission("emotions.yell")){p.sendMessage("§cYou dont have the Permission for this Command!");return false;}
        if(strings.length!=1){p.sendMessage("§cYou write the Command wrong!");return false;}
        Player target = Bukkit.getPlayer(strings[0]);
        // An offline or unknown name is reported back with the name as typed, and nothing is sent
        // to anyone.
        if(target==null){p.sendMessage("§cThis player isnt online: " + strings[0]);return false;}
        // With the argument "Alex", a "yellplayer" text containing %player% is sent to the sender
        // with "Alex" in its place.
        p.sendMessage(config.getString("yellplayer").replace("%player%", strings[0]));
        target.sendMessage(config.getString("yelltarget").replace("%player%", p.getName()));
        // true: the emote was sent, so Bukkit shows no usage text; the refusals return false.
        return true;
    }
}

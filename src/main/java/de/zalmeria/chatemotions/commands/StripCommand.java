/*
 * Sends the tree emote between two players. A player with "emotions.tree" names one online target,
 * and both get a configured text. The sender gets "stripplayer" with %player% set to the target,
 * and the target gets "striptarget" with %player% set to the sender.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StripCommand implements CommandExecutor {

    private final Configuration config;
    public StripCommand(Configuration config){this.config = config;}

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] strings) {
        // Console and command-block senders stop here, so the cast on the next line always
        // receives a Player.
        if(!(commandSender instanceof Player)){commandSender.sendMessage("Only a player can execute this Command");return false;}
        Player p = (Player)commandSender;
        if(!p.hasPermission("emotions.strip")){p.sendMessage("§cYou dont have the permission for this command!");return false;}
        // Exactly one argument, the target name, is accepted; "/strip" alone or "/strip a b" both
        // end here.
        if(strings.length!=1){p.sendMessage("§cYou wirte the Command wrong!");return false;}
        Player target = Bukkit.getPlayer(strings[0]);
        if(target==null) {p.sendMessage("§cThis player isnt online: "+strings[0]);return false;}
        // The target's name is echoed exactly as typed, not as the matched player's name.
        p.sendMessage(config.getString("stripplayer").replace("%player%", strings[0]));
        target.sendMessage(config.getString("striptarget").replace("%player%", p.getName()));
        // true: the emote was sent, so Bukkit shows no usage text; the refusals return false.
        return true;
    }
}

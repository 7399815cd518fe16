/*
 * Lets a player with "emotions.tree" send a tree emote to one online player. The sender receives
 * the "treeplayer" text naming the target, and the target receives the "treetarget" text naming
 * the sender. Each text has %player% replaced before it is sent.
 */
package de.zalmeria.chatemotions.commands;

import de.zalmeria.chatemotions.config.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TreeCommand implements CommandExecutor {

    private final Configuration config;
    public TreeCommand(Configuration config){this.config = config;}

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] strings) {
        if(!(commandSender instanceof Player)){commandSender.sendMessage("Only a player can execute this Command");return false;}
        Player p = (Player)commandSender;
        // The permission is checked before the argument count, so an unpermitted player never sees
        // the usage error.
        if(!p.hasPermission("emotions.tree")){p.sendMessage("§cYou dont have the Permission for this Command!");return false;}
        if(strings.length!=1){p.sendMessage("§cYou write the Command wrong!");return false;}
        Player target = Bukkit.getPlayer(strings[0]);
        // Bukkit.getPlayer searches only online players and returns null when none matches the
        // given name.
        if(target==null) {p.sendMessage("§cThis player isnt online: "+strings[0]);return false;}
        p.sendMessage(config.getString("treeplayer").replace("%player%", strings[0]));
        // %player% here becomes the sender's own name, so the target learns who sent the emote.
        target.sendMessage(config.getString("treetarget").replace("%player%", p.getName()));
        // true: the emote was sent, so Bukkit shows no usage text; the refusals return false.
        return true;
    }
}

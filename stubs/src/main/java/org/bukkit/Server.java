// Stand-in for the Bukkit API: the part of a server that Bukkit.getPlayer looks through.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public interface Server {
    Collection<? extends Player> getOnlinePlayers();
}

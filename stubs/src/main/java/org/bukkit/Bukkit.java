// Stand-in for the Bukkit API: only the members that ChatEmotions and the server stand-in use.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static void setServer(Server server) {
        // Replaces an earlier server; Bukkit refuses a second one.
        Bukkit.server = server;
    }

    /**
     * The online player with this name, ignoring case; else the online player whose name starts
     * with it, the shortest such name first; else null.
     */
    public static Player getPlayer(String name) {
        Player found = null;
        for (Player player : server.getOnlinePlayers()) {
            String online = player.getName();
            if (online.equalsIgnoreCase(name)) {
                return player;
            }
            if (online.regionMatches(true, 0, name, 0, name.length())
                    && (found == null || online.length() < found.getName().length())) {
                found = player;
            }
        }
        return found;
    }
}

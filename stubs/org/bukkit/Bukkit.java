package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

/**
 * Stands in for the server's API: the online players, put in by the stand-in server or a test.
 */
public final class Bukkit {

    private static final List<Player> players = new ArrayList<>();

    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public static Player getPlayer(String name) {
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public static int broadcastMessage(String message) {
        for (Player player : players) {
            player.sendMessage(message);
        }
        return players.size();
    }
}

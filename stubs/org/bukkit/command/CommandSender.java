package org.bukkit.command;

import net.md_5.bungee.api.chat.BaseComponent;

/**
 * Stands in for the server's API: whoever sends a command and receives messages.
 */
public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String name);

    Spigot spigot();

    interface Spigot {
        void sendMessage(BaseComponent component);
    }
}

package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Stands in for the server's API: an online player.
 */
public interface Player extends CommandSender {

    String getName();
}

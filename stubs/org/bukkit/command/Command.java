package org.bukkit.command;

/**
 * Stands in for the server's API: a command named in plugin.yml.
 */
public class Command {

    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

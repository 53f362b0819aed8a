package server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.entity.Player;

/**
 * A player for the stand-in server and for tests: a name and its permissions, all of them where
 * none are given. Each message it receives is printed as "[name] text" and kept.
 */
public class StandInPlayer implements Player {

    public final List<String> received = new ArrayList<>();
    private final String name;
    private final Collection<String> permissions;

    public StandInPlayer(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions == null || permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        String text = ChatColor.stripColor(message);
        received.add(text);
        System.out.println("[" + name + "] " + text);
    }

    // A component shows its text, the command a click runs and the text shown on hover.
    @Override
    public Spigot spigot() {
        return component -> {
            String text = component.toPlainText();
            if (component.getClickEvent() != null) {
                text += " (click: " + component.getClickEvent().getValue() + ")";
            }
            if (component.getHoverEvent() != null) {
                text += " (hover: " + BaseComponent.toPlainText(component.getHoverEvent().getValue()) + ")";
            }
            sendMessage(text);
        };
    }
}

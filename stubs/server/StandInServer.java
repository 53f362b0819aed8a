/*
 * Unlike a Bukkit server, this calls onCommand without checking any permission that plugin.yml
 * sets for the command. It also looks commands up by name only, never by alias. When onCommand
 * returns false it still sends the usage text with <command> replaced by the label, as Bukkit
 * does.
 */
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stands in for the Minecraft server. Its arguments are the online players, each "name" or
 * "name:perm1,perm2". It loads the plug-in that plugin.yml names, then runs each line of standard
 * input, "<name> /<command> [args]", as sent by that player or by "console", which has every
 * permission.
 */
public class StandInServer {

    public static void main(String[] args) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        Map<String, CommandSender> senders = new HashMap<>();
        senders.put("console", new StandInPlayer("console", null));
        for (String arg : args) {
            String[] parts = arg.split(":", 2);
            StandInPlayer player = new StandInPlayer(parts[0], parts.length > 1 ? Arrays.asList(parts[1].split(",")) : Arrays.<String>asList());
            Bukkit.getOnlinePlayers().add(player);
            senders.put(parts[0].toLowerCase(), player);
        }
        plugin.onEnable();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            CommandSender sender = senders.get(words[0].toLowerCase());
            if (words.length < 2 || !words[1].startsWith("/") || sender == null) {
                if (!line.trim().isEmpty()) {
                    System.out.println("Type <online player or console> /<command> [args]");
                }
                continue;
            }
            String label = words[1].substring(1);
            Command command = new Command(label.toLowerCase());
            Map<String, Object> entry = description.getCommands().get(command.getName());
            if (entry == null) {
                sender.sendMessage("Unknown command");
            } else if (!plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length))) {
                sender.sendMessage(String.valueOf(entry.get("usage")).replace("<command>", label));
            }
        }
        plugin.onDisable();
    }
}

package me.obretix.DynamicFAQ;

import java.io.IOException;
import java.util.logging.Level;

import me.obretix.DynamicFAQ.Base.MasterHandler;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.spigotmc.Metrics;

public class FAQ extends JavaPlugin {

    MasterHandler handler;

    /**
     * The handler is built before metrics start, because the metrics failure path logs through
     * handler.log.
     */
    @Override
    public void onEnable() {
        //Start Handlers
        handler = new MasterHandler(this);

        //Use metrics
        useMetrics();

        //Informations
        getLogger().log(Level.INFO, String.format("Version %1s is enabled!", getDescription().getVersion()));
    }

    @Override
    public void onDisable() {
        //Informations
        getLogger().log(Level.WARNING, String.format("Version %1s is disabled!", getDescription().getVersion()));
    }

    /**
     * The onCommand method to handle the command
     *
     * @param sender The command sender
     * @param command The command object
     * @param label The command label
     * @param args The command arguments
     * @return Whether the command was handled
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Dispatch goes by the alias typed, lowercased, so "/FAQ" and "/faq" reach the same
        // handler.
        switch (label.toLowerCase()) {
            case "faqbot": //FAQ Message
                return handler.cmd.cmdFAQBOT(sender, args);
            case "faq": //FAQ Menu
                return handler.cmd.cmdFAQ(sender, args);
        }

        // Returning false makes Bukkit show the command's usage text from plugin.yml.
        return false;
    }

    /**
     * Add some metrics
     */
    private void useMetrics() {
        try {
            Metrics metrics = new Metrics();
            metrics.enable();
        } catch (IOException e) {
            // A metrics failure is only logged, and the plugin stays enabled.
            handler.log.info(e.getMessage());
        }
    }
}

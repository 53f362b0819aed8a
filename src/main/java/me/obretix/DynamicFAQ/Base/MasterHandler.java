/*
 * Builds one instance of each handler and exposes them as public fields, so command code reaches
 * the FAQ file, the language file and the helpers through a single object. reloadAll rereads both
 * files.
 */
package me.obretix.DynamicFAQ.Base;

import java.util.logging.Logger;

import me.obretix.DynamicFAQ.File.FaqHandler;
import me.obretix.DynamicFAQ.File.LanguageHandler;
import me.obretix.DynamicFAQ.Function.CommandHandler;
import me.obretix.DynamicFAQ.Function.FunctionHandler;

import org.bukkit.plugin.java.JavaPlugin;

public class MasterHandler {

    public Logger log;
    public FaqHandler faq;
    public LanguageHandler language;
    public CommandHandler cmd;
    public FunctionHandler function;
    public JavaPlugin pl;

    public MasterHandler(JavaPlugin plugin) {
        pl = plugin;
        log = plugin.getLogger();
        // Receives this before language, cmd and function are assigned, so those fields are still
        // null while the FaqHandler constructor runs.
        faq = new FaqHandler(DefaultValue.faqPath, this);
        language = new LanguageHandler(DefaultValue.langPath);
        cmd = new CommandHandler(this);
        function = new FunctionHandler();
    }

    public void reloadAll() {
        faq.reload();
        language.reload();
    }
}

/*
 * Implements the /faq subcommands. Each entry point switches on the lowercased first argument, and
 * an unknown keyword or a missing permission falls back to showFAQ, so a player without rights
 * just sees the menu. The menu lists each topic's question as a clickable line that runs /faqbot
 * with that topic. Edits write to the FAQ YAML through the shared handler and save at once. Sends
 * read the question and the answer and need both to be non-empty.
 */
package me.obretix.DynamicFAQ.Function.Commands;

import me.obretix.DynamicFAQ.Base.DefaultValue;
import me.obretix.DynamicFAQ.Base.MasterHandler;
import me.obretix.DynamicFAQ.Function.FunctionHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFAQ {

    /**
     * Prints the header, one line per topic that has a question, then the footer. Always returns
     * true, so Bukkit never prints usage for the menu.
     */
    public static boolean showFAQ(MasterHandler handler, CommandSender sender) {
        sender.sendMessage(handler.language.getHeader());
        for (String topic : handler.faq.getParent()) {
            //anschauen ob es userberechtigung gibt, wenn ja dann mit hoverevent
            String question = handler.faq.getQuestion(topic);
            // Topics with no question text are skipped, so a topic that has only an answer does
            // not appear in the menu.
            if(question != null && !question.isEmpty()){
                // Only senders with the hover permission get a hover that shows the topic key;
                // others get the same clickable line without it.
                if (sender.hasPermission(DefaultValue.permHoverMessage)) {
                    sender.spigot().sendMessage(FunctionHandler.createLink(question, DefaultValue.cmdFaqBot + topic, topic));
                } else {
                    sender.spigot().sendMessage(FunctionHandler.createLink(question, DefaultValue.cmdFaqBot + topic));
                }
            }
        }
        sender.sendMessage(handler.language.getFooter());
        return true;
    }

    /**
     * Handles one-word arguments. A word other than reload, help or info, such as a topic name,
     * shows the menu.
     */
    public static boolean faqOne(MasterHandler handler, CommandSender sender, String arg) {
        switch (arg.toLowerCase()) {
            case "reload":
                faqReload(handler, sender);
                return true;
            case "help":
                faqHelpSite(handler, sender);
                return true;
            case "info":
                faqInfoSite(handler, sender);
                return true;
            default:
                showFAQ(handler, sender);
                return true;
        }
    }

    /**
     * Only "send" is recognised with two words: "/faq send Rules" broadcasts topic "rules",
     * because the topic is lowercased before lookup.
     */
    public static boolean faqTwo(MasterHandler handler, CommandSender sender, String[] args) {
        switch (args[0].toLowerCase()) {
            case "send":
                broadcastFAQ(handler, sender, args[1].toLowerCase());
                return true;
            default:
                showFAQ(handler, sender);
                return true;
        }
    }

    /**
     * Three or more words: send goes to one player, set edits a topic, and anything else shows the
     * menu.
     */
    public static boolean faqThree(MasterHandler handler, CommandSender sender, String[] args) {
        switch (args[0].toLowerCase()) {
            case "send":
                // args[1] is the topic and args[2] the player name. Further words are ignored.
                directPlayerAQ(handler, sender, args);
                return true;
            case "set":
                setFAQ(handler, sender, args);
                return true;
            default:
                showFAQ(handler, sender);
                return true;
        }
    }

    /*
     * Help methods
     */
    private static void setFAQ(MasterHandler handler, CommandSender sender, String[] args) {
        if (sender.hasPermission(DefaultValue.permSetFAQ)) {
            setOrModifyFAQ(handler, sender, args);
        } else {
            showFAQ(handler, sender);
        }
    }

    private static boolean setOrModifyFAQ(MasterHandler handler, CommandSender sender, String[] args) {
        // args[2] picks the field, "q" for the question or "a" for the answer. Any other value
        // writes nothing and sends no message.
        switch (args[2].toLowerCase()) {
            case "q":
                // For "/faq set Rules q No spam" the key is "FAQ.rules.Question" and the value is
                // "No spam " with a trailing space. save is called right after set so the edit is
                // written to the file.
                handler.faq.getYml().set(String.format(DefaultValue.faqQuestion, args[1].toLowerCase()), FunctionHandler.getStringByArray(args, 3));
                handler.faq.save();
                sender.sendMessage(handler.language.getQuestionSet());
                return true;
            case "a":
                handler.faq.getYml().set(String.format(DefaultValue.faqAnswer, args[1].toLowerCase()), FunctionHandler.getStringByArray(args, 3));
                handler.faq.save();
                sender.sendMessage(handler.language.getAnswerSet());
                break;
        }
        return false;
    }

    /**
     * Sends the topic's question and answer only to the named player. When a lookup fails, the
     * sender gets the no-answer or player-not-found message instead.
     */
    private static void directPlayerAQ(MasterHandler handler, CommandSender sender, String[] args) {
        if (sender.hasPermission(DefaultValue.permDirectPlayer)) {
            // Bukkit resolves the name among online players and returns null when none matches,
            // which selects the not-found message.
            Player p = Bukkit.getPlayer(args[2]);
            if (p != null) {
                String q = handler.faq.getQuestion(args[1].toLowerCase());
                String a = handler.faq.getAnswer(args[1].toLowerCase());
                // Both texts must be non-null and non-empty, so a topic with only a question
                // counts as having no answer.
                if(handler.function.isNotEmpty(q) && handler.function.isNotEmpty(a)){
                    p.sendMessage(q);
                    p.sendMessage(a);
                    return;
                }
                sender.sendMessage(handler.language.getNoAnswer());
            } else {
                sender.sendMessage(handler.language.getPlayerNotFound());
            }
        } else {
            showFAQ(handler, sender);
        }
    }

    private static void broadcastFAQ(MasterHandler handler, CommandSender sender, String topic) {
        if (sender.hasPermission(DefaultValue.permBroadcast)) {
            // The question, then the answer, goes to every online player. Without both the sender
            // gets the no-answer message.
            String q = handler.faq.getQuestion(topic);
            String a = handler.faq.getAnswer(topic);
            if (handler.function.isNotEmpty(q) && handler.function.isNotEmpty(a)) {
                Bukkit.broadcastMessage(q);
                Bukkit.broadcastMessage(a);
            } else {
                sender.sendMessage(handler.language.getNoAnswer());
            }
        } else {
            showFAQ(handler, sender);
        }
    }

    /*
     * Function methods
     */
    private static void faqReload(MasterHandler handler, CommandSender sender) {
        if (sender.hasPermission(DefaultValue.permReload)) {
            // The files are reloaded before the confirmation is read, so the message uses the text
            // from the freshly loaded language file.
            handler.reloadAll();
            sender.sendMessage(handler.language.reloadComplete());
        } else {
            showFAQ(handler, sender);
        }
    }

    /**
     * Prints a fixed command list. These texts live in code, not in the language file, so changing
     * them needs a code change.
     */
    private static void faqHelpSite(MasterHandler handler, CommandSender sender) {
        if (sender.hasPermission(DefaultValue.permHelp)) {
            sender.sendMessage(handler.function.getColoredString("&6========[ &bF&cA&aQ &rCommandlist &6]========"));
            sender.sendMessage(handler.function.getColoredString("&3 /faq &2- Show the FAQ"));
            sender.sendMessage(handler.function.getColoredString("&3 /faq reload &2- Reloads all configurations"));
            sender.sendMessage(handler.function.getColoredString("&3 /faq send [topic] &2- Send a brodcast message"));
            sender.sendMessage(handler.function.getColoredString("&3 /faq send [topic] [player] &2- Send a message to the player"));
            sender.sendMessage(handler.function.getColoredString("&3 /faq set [topic] [a|q] [message] &2- Add or set a FAQ message"));
        } else {
            showFAQ(handler, sender);
        }
    }
    
    private static void faqInfoSite(MasterHandler handler, CommandSender sender) {
        if (sender.hasPermission(DefaultValue.permInfo)) {
            sender.sendMessage(handler.function.getColoredString("&6========[ &bF&cA&aQ &rInformation &6]========"));
            sender.sendMessage(handler.function.getColoredString(String.format("&9Name: &2%1s", handler.pl.getDescription().getName())));
            // Shows only the first author listed in the plugin description.
            sender.sendMessage(handler.function.getColoredString(String.format("&9Author: &2%1s", handler.pl.getDescription().getAuthors().get(0))));
            sender.sendMessage(handler.function.getColoredString(String.format("&9Version: &2%1s", handler.pl.getDescription().getVersion())));
        } else {
            showFAQ(handler, sender);
        }
    }
}

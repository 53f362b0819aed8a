/*
 * Routes the two commands. /faq is split by argument count into CommandFAQ methods, and /faqbot
 * sends the stored answer for one topic. A false return makes Bukkit show the command's usage
 * text.
 */
package me.obretix.DynamicFAQ.Function;

import me.obretix.DynamicFAQ.Base.MasterHandler;
import me.obretix.DynamicFAQ.Function.Commands.CommandFAQ;

import org.bukkit.command.CommandSender;

public class CommandHandler {

    MasterHandler handler;

    public CommandHandler(MasterHandler handler) {
        this.handler = handler;
    }

    public boolean cmdFAQ(CommandSender sender, String[] args) {
        // Zero arguments show the menu, one picks a keyword such as reload, two handle a
        // broadcast, and three or more handle direct sends and edits.
        switch (args.length) {
            case 0:
                return CommandFAQ.showFAQ(handler, sender);
            case 1:
                return CommandFAQ.faqOne(handler, sender, args[0]);
            case 2:
                CommandFAQ.faqTwo(handler, sender, args);
                return true;
            default:
                if(args.length >= 3) {
                    CommandFAQ.faqThree(handler, sender, args);
                    return true;
                }
        }

        return false;
    }

    public boolean cmdFAQBOT(CommandSender sender, String[] args) {
        if (args.length == 0) {
            return false;
        }
        // A topic without an answer gets the no-answer message.
        String answer = handler.faq.getAnswer(args[0]);
        sender.sendMessage(handler.function.isNotEmpty(answer) ? answer : handler.language.getNoAnswer());
        return true;
    }

}

/*
 * Static helpers build clickable chat components and join arguments. Instance helpers test strings
 * and convert '&' colour codes, and callers reach them through the handler's shared instance.
 */
package me.obretix.DynamicFAQ.Function;

import me.obretix.DynamicFAQ.Base.DefaultValue;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;

public class FunctionHandler {

    /**
     * Clicking the text makes the client run cmd as if the player had typed it, for example
     * "/faqbot rules".
     */
    public static TextComponent createLink(String text, String cmd) {
        TextComponent tc = new TextComponent();
        tc.setText(text);
        tc.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, cmd));
        return tc;
    }

    public static TextComponent createLink(String text, String cmd, String hovertext) {
        TextComponent tc = createLink(text, cmd);
        tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hovertext).create()));
        return tc;
    }
    
    /**
     * Appends a space after every word from startIndex on: {"set","rules","q","No","spam"} from
     * index 3 gives "No spam ". A start at or past the end gives an empty string.
     */
    public static String getStringByArray(String[] args, int startIndex){
        String s = "";
        for (int i = startIndex; i < args.length ; i++) {
            s += args[i] + " ";
        }
        return s;
    }
    
    public boolean isNotEmpty(String string){
        if(string != null && !string.isEmpty()) return true;
        return false;
    }
    
    public String getColoredString(String string){
        return ChatColor.translateAlternateColorCodes(DefaultValue.color, string);
    }
}

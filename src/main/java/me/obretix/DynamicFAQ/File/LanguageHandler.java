/*
 * Supplies the player-facing message texts from the language YAML file. fillDefaultConfig writes a
 * default text under each node key from DefaultValue. Each getter reads the current value of one
 * of those nodes and turns '&' colour codes into chat colour codes, so edits to the file take
 * effect after a reload with no code change.
 */
package me.obretix.DynamicFAQ.File;

import me.obretix.DynamicFAQ.Base.DefaultValue;
import me.obretix.DynamicFAQ.Base.Yaml;

import net.md_5.bungee.api.ChatColor;

public class LanguageHandler extends Yaml {
    
    public LanguageHandler(String path) {
        super(path);
    }

    /**
     * Sets one default for each node the getters below read. The texts keep their '&' codes so
     * they stay editable in the file, and they are converted only when read.
     */
    @Override
    public void fillDefaultConfig() {
        yml.set(DefaultValue.langReload, "[&bF&cA&aQ&r]&2 Reload completed!");
        yml.set(DefaultValue.langHeader, "&e -------------[ &9Welcome to our &bF&cA&aQ &e]-------------");
        yml.set(DefaultValue.langFooter, "&e -----[ &8Get the answer by &4clicking &8the question &e]-----");
        yml.set(DefaultValue.langPlayerNotFound, "[&bF&cA&aQ&r]&4 Player not found! Please try again.");
        yml.set(DefaultValue.langQuestionSet, "[&bF&cA&aQ&r]&aQuestion successfully set!");
        yml.set(DefaultValue.langAnswerSet, "[&bF&cA&aQ&r]&a Answer successfully set!");
        // The %1s stays in the stored text and getCheckConfig returns it unformatted, so a caller
        // must fill it in with String.format.
        yml.set(DefaultValue.langCheckConfig, "&4&lPlease check your 'faq.yml' file at '%1s'. Error: ");
        yml.set(DefaultValue.langNoAnswer, "&6[&bF&cA&aQ&6] &rThere is no answer or question set!");
    }

    public String reloadComplete() {
        // The conversion runs on every call: "&2 Reload" becomes the dark green colour code
        // followed by " Reload".
        return ChatColor.translateAlternateColorCodes(DefaultValue.color, yml.getString(DefaultValue.langReload));
    }

    public String getHeader() {
        return ChatColor.translateAlternateColorCodes(DefaultValue.color, yml.getString(DefaultValue.langHeader));
    }

    public String getFooter() {
        return ChatColor.translateAlternateColorCodes(DefaultValue.color, yml.getString(DefaultValue.langFooter));
    }

    public String getPlayerNotFound() {
        return ChatColor.translateAlternateColorCodes(DefaultValue.color, yml.getString(DefaultValue.langPlayerNotFound));
    }

    public String getQuestionSet() {
        return ChatColor.translateAlternateColorCodes(DefaultValue.color, yml.getString(DefaultValue.langQuestionSet));
    }

    public String getAnswerSet() {
        return ChatColor.translateAlternateColorCodes(DefaultValue.color, yml.getString(DefaultValue.langAnswerSet));
    }

    public String getCheckConfig() {
        return ChatColor.translateAlternateColorCodes(DefaultValue.color, yml.getString(DefaultValue.langCheckConfig));
    }

    public String getNoAnswer() {
        return ChatColor.translateAlternateColorCodes(DefaultValue.color, yml.getString(DefaultValue.langNoAnswer));
    }
}

package me.obretix.DynamicFAQ.File;

import java.util.Collections;
import java.util.Set;

import me.obretix.DynamicFAQ.Base.DefaultValue;
import me.obretix.DynamicFAQ.Base.MasterHandler;
import me.obretix.DynamicFAQ.Base.Yaml;

import org.bukkit.configuration.ConfigurationSection;

/**
 * Holds the topics from faq.yml, each with a question and an answer.
 */
public class FaqHandler extends Yaml {

    MasterHandler handler;

    public FaqHandler(String path, MasterHandler handler) {
        super(path);
        this.handler = handler;
    }

    @Override
    public void fillDefaultConfig() {
        yml.set(String.format(DefaultValue.faqQuestion, DefaultValue.faqExample), "&6How do I use the &bF&cA&aQ&6?");
        yml.set(String.format(DefaultValue.faqAnswer, DefaultValue.faqExample), "&aClick a question to read its answer.");
    }

    /**
     * The topic keys in the file's order. Without a FAQ section the check-config warning is
     * logged and there are no topics.
     */
    public Set<String> getParent() {
        ConfigurationSection section = yml.getConfigurationSection(DefaultValue.faqParent);
        if (section == null) {
            // language is read here, as it is built after this handler.
            handler.log.warning(String.format(handler.language.getCheckConfig(), DefaultValue.faqPath) + "no '" + DefaultValue.faqParent + "' section");
            return Collections.emptySet();
        }
        return section.getKeys(false);
    }

    public String getQuestion(String topic) {
        return getColored(String.format(DefaultValue.faqQuestion, topic));
    }

    public String getAnswer(String topic) {
        return getColored(String.format(DefaultValue.faqAnswer, topic));
    }

    // The colored text at path, or null where there is none.
    private String getColored(String path) {
        String text = yml.getString(path);
        return text == null ? null : handler.function.getColoredString(text);
    }
}

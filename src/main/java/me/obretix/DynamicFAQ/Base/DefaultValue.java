/*
 * Holds the shared constants the plugin reads: file locations under the JVM working directory,
 * YAML node keys, the colour-code marker, the clickable command prefix and permission nodes. Other
 * classes read these static fields directly, so a changed value applies everywhere at once, and
 * node keys must match the keys stored in the YAML files.
 */
package me.obretix.DynamicFAQ.Base;

public class DefaultValue {

    /**
     * Paths
     */
    public static String faqPath = System.getProperty("user.dir") + "/plugins/FAQ/faq.yml";
    public static String langPath = System.getProperty("user.dir") + "/plugins/FAQ/message.yml";
    public static String dataPath = System.getProperty("user.dir") + "/plugins/FAQ/";
    public static String dataFilename = "statistics.mor";
    
    /**
     * Node Paths
     */
    //FAQ
    public static String faqParent = "FAQ";
    /**
     * Format pattern for a topic's question node: String.format with topic "rules" gives
     * "FAQ.rules.Question". The %1s only sets a minimum width of one, so it acts like %s.
     */
    public static String faqQuestion = faqParent+".%1s.Question";
    public static String faqAnswer = faqParent+".%1s.Answer";
    public static String faqExample = "example";
    
    //Language
    public static String langOnlyPlayer = "Warning.OnlyPlayers";
    public static String langPlayerNotFound = "Warning.PlayerNotFound";
    public static String langCheckConfig = "warning.CheckConfig";
    public static String langReload = "Information.ReloadComplete";
    public static String langQuestionSet = "Information.SetQuestion";
    public static String langAnswerSet = "Information.SetAnswer";
    public static String langNoAnswer = "Information.NoAnswer";
    public static String langHeader = "Message.Header";
    public static String langFooter = "Message.Footer";

    /**
     * Special characters and more
     */
    public static char color = '&';
    /**
     * Ends with a space so that appending a topic gives a complete command such as "/faqbot
     * rules".
     */
    public static String cmdFaqBot = "/faqbot ";

    /**
     * Permissions
     */
    public static String permHoverMessage = "faq.admin.hover";
    public static String permReload = "faq.admin.reload";
    public static String permBroadcast = "faq.admin.broadcast";
    public static String permDirectPlayer = "faq.admin.singlecast";
    public static String permSetFAQ = "faq.admin.set";
    public static String permHelp = "faq.admin.help";
    public static String permInfo = "faq.admin.info";
}

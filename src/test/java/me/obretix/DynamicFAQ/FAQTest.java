/*
 * Drives the plug-in through its commands as players would. Before each test the data folder is
 * emptied, alice and bob are put online, and a fresh FAQ is enabled, which writes the default
 * files. run then sends one command line, and each test compares the messages a player kept. Those
 * messages are plain text, with any click command and hover text appended. Tests that edit a
 * written file either enable a new FAQ or run reload, so that the edit is read back.
 */
package me.obretix.DynamicFAQ;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.stream.Stream;

import me.obretix.DynamicFAQ.Base.DefaultValue;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import server.StandInPlayer;

/**
 * Each job through FAQ as a server runs it, with stand-in players. Runs in target/server.
 */
class FAQTest {

    static final String HEADER = " -------------[ Welcome to our FAQ ]-------------";
    static final String FOOTER = " -----[ Get the answer by clicking the question ]-----";
    static final String QUESTION = "How do I use the FAQ?";
    static final String ANSWER = "Click a question to read its answer.";
    static final String NO_ANSWER = "[FAQ] There is no answer or question set!";

    /**
     * A null list grants every permission and an empty list grants none, so admin may run each
     * subcommand while alice and bob hold no permission.
     */
    final StandInPlayer admin = new StandInPlayer("admin", null);
    final StandInPlayer alice = new StandInPlayer("alice", Arrays.<String>asList());
    final StandInPlayer bob = new StandInPlayer("bob", Arrays.<String>asList());
    FAQ plugin;

    @BeforeEach
    void start() throws IOException {
        Path folder = Paths.get(DefaultValue.dataPath);
        if (Files.exists(folder)) {
            // Reverse order puts every path ahead of the folder that holds it, because a parent
            // path sorts before its children. Each file is therefore deleted before its folder, as
            // File.delete leaves a folder that is not empty.
            try (Stream<Path> paths = Files.walk(folder)) {
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        // The online list is static, so it is cleared to drop the players of an earlier test.
        // admin is left off it, so broadcasts never reach admin.
        Bukkit.getOnlinePlayers().clear();
        Bukkit.getOnlinePlayers().addAll(Arrays.asList(alice, bob));
        // With the folder gone, enabling writes every default file again, so each test starts from
        // the same files.
        plugin = enable();
    }

    /**
     * A new plug-in reads the files as they stand, so tests call this after editing one of them.
     */
    static FAQ enable() {
        FAQ plugin = new FAQ();
        plugin.onEnable();
        return plugin;
    }

    /**
     * Splits on single spaces and uses the first word as both command name and label. For example,
     * "faq set solo a Only an answer" gives the args set, solo, a, Only, an, answer. The result is
     * whatever onCommand returns, and nothing prints a usage text on false.
     */
    boolean run(StandInPlayer sender, String line) {
        String[] words = line.split(" ");
        return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * Replaces every occurrence of from as plain text in the UTF-8 file, so from must match the
     * written text exactly.
     */
    static void edit(String path, String from, String to) throws IOException {
        Path file = Paths.get(path);
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        Files.write(file, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void startWritesDefaultsAndKeepsEdits() throws IOException {
        assertTrue(new File(DefaultValue.faqPath).isFile());
        // The header lives in the language file. The newly enabled plug-in reads the edited file
        // rather than writing defaults over it, which the changed header below shows.
        edit(DefaultValue.langPath, "Welcome to our", "Hello from");
        plugin = enable();
        run(alice, "faq");
        assertEquals(Arrays.asList(" -------------[ Hello from FAQ ]-------------", QUESTION + " (click: /faqbot example)", FOOTER), alice.received);
    }

    @Test
    void faqListsQuestionsAsLinks() {
        run(admin, "faq set solo a Only an answer");
        run(admin, "faq");
        run(alice, "FAQ");
        // admin first receives the set confirmation and then the header, so index 2 is the example
        // question. Only admin sees it with its topic as hover text. The solo topic has no
        // question and is listed to nobody.
        assertEquals(QUESTION + " (click: /faqbot example) (hover: example)", admin.received.get(2));
        assertEquals(Arrays.asList(HEADER, QUESTION + " (click: /faqbot example)", FOOTER), alice.received);
    }

    @Test
    void faqbotGivesTheAnswer() {
        assertTrue(run(alice, "faqbot example"));
        // Without a topic the command returns false, and alice receives no message for it.
        assertFalse(run(alice, "faqbot"));
        run(alice, "faqbot nothing");
        assertEquals(Arrays.asList(ANSWER, NO_ANSWER), alice.received);
    }

    @Test
    void setStoresInFaqFile() throws IOException {
        // Topic case is dropped, so Rules and rules name one topic, and the a/q flag is read in
        // either case. The stored text keeps its raw color codes and gets a space after each word,
        // as the check below shows.
        run(admin, "faq set Rules q Be &cnice");
        run(admin, "faq set rules A No griefing");
        String file = new String(Files.readAllBytes(Paths.get(DefaultValue.faqPath)), StandardCharsets.UTF_8);
        assertTrue(file.contains("  rules:\n    Question: 'Be &cnice '\n    Answer: 'No griefing '\n"), file);
        // The two confirmations differ in spacing, so each is compared exactly as sent.
        assertEquals(Arrays.asList("[FAQ]Question successfully set!", "[FAQ] Answer successfully set!"), admin.received);
    }

    @Test
    void sendBroadcastsToEveryone() {
        // Topics match in any case, and the question and answer go to every online player rather
        // than the sender. An unknown topic sends its error back to the sender alone.
        run(admin, "faq send Example");
        run(admin, "faq send nothing");
        assertEquals(Arrays.asList(QUESTION, ANSWER), alice.received);
        assertEquals(Arrays.asList(QUESTION, ANSWER), bob.received);
        assertEquals(Arrays.asList(NO_ANSWER), admin.received);
    }

    @Test
    void sendToPlayerAndItsMistakes() {
        run(admin, "faq set solo a Only an answer");
        admin.received.clear();
        // Player names match in any case. A name nobody online has, and a topic without a
        // question, each give the sender one error and the target nothing.
        run(admin, "faq send example BOB");
        run(admin, "faq send example carl");
        run(admin, "faq send solo bob");
        assertEquals(Arrays.asList(QUESTION, ANSWER), bob.received);
        assertTrue(alice.received.isEmpty());
        assertEquals(Arrays.asList("[FAQ] Player not found! Please try again.", NO_ANSWER), admin.received);
    }

    @Test
    void reloadRereadsMessages() throws IOException {
        edit(DefaultValue.langPath, "Reload completed!", "Files reread!");
        run(admin, "faq reload");
        assertEquals(Arrays.asList("[FAQ] Files reread!"), admin.received);
    }

    @Test
    void helpAndInfo() {
        run(admin, "faq help");
        run(admin, "faq info");
        // Indices count across the messages of both commands. The set line is the sixth one
        // received, and info's name, author and version are the eighth to tenth.
        assertEquals(" /faq set [topic] [a|q] [message] - Add or set a FAQ message", admin.received.get(5));
        assertEquals(Arrays.asList("Name: FAQ", "Author: obretix", "Version: 1.0"), admin.received.subList(7, 10));
    }

    @Test
    void withoutPermissionTheListIsShown() {
        // Each admin-only subcommand, with or without its arguments, falls back to the list and
        // still returns true. None of them sends anything to bob.
        for (String line : new String[] {"faq reload", "faq help", "faq info", "faq send example", "faq send example bob", "faq set x q Hi"}) {
            alice.received.clear();
            assertTrue(run(alice, line));
            assertEquals(Arrays.asList(HEADER, QUESTION + " (click: /faqbot example)", FOOTER), alice.received, line);
        }
        assertTrue(bob.received.isEmpty());
    }

    @Test
    void faqFileWithoutSectionIsReported() throws IOException {
        // An unclosed flow sequence cannot be parsed, so the file loads as empty and has no FAQ
        // section, and the list holds only the header and footer.
        Files.write(Paths.get(DefaultValue.faqPath), "FAQ: [broken\n".getBytes(StandardCharsets.UTF_8));
        plugin = enable();
        List<String> logged = new ArrayList<>();
        // The handler is added after enabling because the warning is logged when the list is asked
        // for, not when the file is read.
        plugin.getLogger().addHandler(new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }
            public void flush() {
            }
            public void close() {
            }
        });
        run(alice, "faq");
        assertEquals(Arrays.asList(HEADER, FOOTER), alice.received);
        assertTrue(logged.get(0).contains("Please check your 'faq.yml' file at '" + DefaultValue.faqPath + "'. Error: "), logged.toString());
    }
}

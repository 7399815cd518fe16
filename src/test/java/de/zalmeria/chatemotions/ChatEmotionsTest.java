/*
 * Drives the plugin through StandInServer, checking what players and the console see. start builds
 * a fresh server over the temporary root with Alice and Bob online, loads the plugin from
 * plugin.yml on the test classpath and makes Alice an operator. run then captures what one line
 * prints, each message prefixed "[Name] ". Expected texts come from the bundled config.yml, and
 * the emote list comes from the commands that plugin.yml declares. start must run before run or
 * config, since only start creates server.
 */
package de.zalmeria.chatemotions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/** Each test starts the plugin as the server stand-in does, from plugin.yml on the test classpath. */
class ChatEmotionsTest {
    @TempDir
    File root;

    /**
     * Every sender prints into this one buffer, so messages to different recipients arrive
     * interleaved in the order they were sent.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private StandInServer server;

    private void start() throws Exception {
        server = new StandInServer(root, new PrintStream(printed, true, StandardCharsets.UTF_8), List.of("Alice", "Bob"));
        server.load(getClass().getClassLoader());
        server.run("op Alice");
        printed.reset();
    }

    /** What the line printed, one message a line. */
    private List<String> run(String line) {
        printed.reset();
        server.run(line);
        // Output ends with a newline, and split drops trailing empty strings, so two messages give
        // a two-element list; a line that prints nothing gives one empty string.
        return List.of(printed.toString(StandardCharsets.UTF_8).split("\n"));
    }

    private Path config() {
        return root.toPath().resolve("plugins/ChatEmotions/config.yml");
    }

    private static Map<String, Object> yaml(String resource) throws Exception {
        try (InputStream in = ChatEmotionsTest.class.getResourceAsStream(resource)) {
            return new Yaml().load(in);
        }
    }

    private static List<String> emotes() throws Exception {
        // Every other declared command counts as an emote, and config.yml is expected to hold
        // emote+"player" and emote+"target" keys for each.
        List<String> emotes = new ArrayList<>(((Map<String, Object>) yaml("/plugin.yml").get("commands")).keySet());
        emotes.remove("emotesreload");
        return emotes;
    }

    @Test
    void firstStartWritesTheTemplateAndLaterStartsKeepEdits() throws Exception {
        start();
        try (InputStream template = getClass().getResourceAsStream("/config.yml")) {
            assertArrayEquals(template.readAllBytes(), Files.readAllBytes(config()));
        }

        Files.writeString(config(), "hugplayer: \"§6Edited %player%\"\n");
        // On the second start the file already exists, so load keeps the edit instead of copying
        // the template again.
        start();
        assertEquals("hugplayer: \"§6Edited %player%\"\n", Files.readString(config()));
        assertEquals("[Alice] §6Edited Bob", run("Alice /hug Bob").get(0));
    }

    @Test
    void everyEmoteSendsItsTextsToSenderAndTarget() throws Exception {
        start();
        Map<String, Object> texts = yaml("/config.yml");
        for (String emote : emotes()) {
            assertEquals(List.of(
                    "[Alice] " + ((String) texts.get(emote + "player")).replace("%player%", "Bob"),
                    "[Bob] " + ((String) texts.get(emote + "target")).replace("%player%", "Alice")),
                    run("Alice /" + emote + " Bob"), emote);
        }
    }

    @Test
    void refusalsReachOnlyTheSender() throws Exception {
        start();
        for (String emote : emotes()) {
            // Each pair holds a line and the expected recipient: the console naming a target, Bob
            // without permission since only Alice is an operator, no argument, two arguments, and
            // a target who is not online.
            String[][] cases = {
                {emote + " Bob", "Console"},
                {"Bob /" + emote + " Alice", "Bob"},
                {"Alice /" + emote, "Alice"},
                {"Alice /" + emote + " Bob Alice", "Alice"},
                {"Alice /" + emote + " Carol", "Alice"}};
            List<String> refusals = new ArrayList<>();
            for (String[] refused : cases) {
                List<String> messages = run(refused[0]);
                String to = "[" + refused[1] + "] ";
                // The second message is the usage that PluginCommand sends when the executor
                // returns false, with "<command>" replaced by the label.
                assertEquals(2, messages.size(), refused[0]);
                assertTrue(messages.get(0).startsWith(to), refused[0]);
                assertEquals(to + "/" + emote + " <player>", messages.get(1), refused[0]);
                refusals.add(messages.get(0).substring(to.length()));
            }
            // No argument and two share one message; the console, permission and offline
            // refusals each have their own.
            assertEquals(refusals.get(2), refusals.get(3), emote);
            assertEquals(4, new HashSet<>(refusals).size(), emote);
            assertTrue(refusals.get(4).endsWith(": Carol"), emote);
        }
    }

    @Test
    void reloadRereadsTheFileForTheConsoleButNotForAPlayerWithoutPermission() throws Exception {
        start();
        // The edit happens after start, so only a reload that rereads the file can show the new
        // text.
        Files.writeString(config(), Files.readString(config()).replace("§6You hug %player%", "§aYou squeeze %player%"));

        assertEquals(List.of("[Bob] §cYou dont have the Permission for this Command!", "[Bob] /emotesreload"),
                run("Bob /emotesreload"));
        assertEquals("[Alice] §6You hug Bob", run("Alice /hug Bob").get(0));

        assertEquals(List.of("[Console] §6Plugin reloaded"), run("emotesreload"));
        assertEquals("[Alice] §aYou squeeze Bob", run("Alice /hug Bob").get(0));
    }
}

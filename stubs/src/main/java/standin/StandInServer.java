// Stand-in for a Minecraft server: loads one plugin by its plugin.yml, as a Bukkit server does,
// and runs console lines. It is the host's part only; no world, network or game.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    private final File root;
    private final PrintStream out;
    private final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
    private final Set<String> operators = new HashSet<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Sender console = new Sender("Console");

    /** Plugins get their data folder under root/plugins; every message is printed to out. */
    public StandInServer(File root, PrintStream out, List<String> onlinePlayers) {
        this.root = root;
        this.out = out;
        for (String name : onlinePlayers) {
            players.put(name, new OnlinePlayer(name));
        }
        Bukkit.setServer(this);
    }

    /** Usage: java -jar server.jar plugin.jar [player...]; then one console line per input line. */
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        StandInServer server = new StandInServer(new File("."), out, Arrays.asList(args).subList(1, args.length));
        URL jar = new File(args[0]).toURI().toURL();
        server.load(new URLClassLoader(new URL[] {jar}, StandInServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.run(line);
        }
    }

    /** Reads plugin.yml from the loader, creates its main class and enables it. */
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
            commands.put(entry.getKey(), new PluginCommand((String) entry.getValue().get("usage")));
        }
        Class<?> main = Class.forName((String) description.get("main"), true, loader);
        JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
        plugin.init(new File(new File(root, "plugins"), (String) description.get("name")), commands);
        plugin.onEnable();
    }

    /**
     * "NAME /command args": the online player NAME types it; "op NAME": NAME becomes an operator;
     * any other line: the console runs it.
     */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty()) {
            return;
        }
        if (words.length == 2 && words[0].equals("op")) {
            operators.add(words[1]);
            console.sendMessage("Made " + words[1] + " a server operator");
            return;
        }
        Sender sender = console;
        int first = 0;
        if (players.containsKey(words[0]) && words.length > 1 && words[1].startsWith("/")) {
            sender = players.get(words[0]);
            first = 1;
        }
        String label = words[first].startsWith("/") ? words[first].substring(1) : words[first];
        PluginCommand command = commands.get(label.toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + label);
            return;
        }
        try {
            command.execute(sender, label, Arrays.copyOfRange(words, first + 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while running this command");
            e.printStackTrace(out);
        }
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    /** The console: it holds every permission. */
    private class Sender implements CommandSender {
        private final String name;

        Sender(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    }

    /** An online player: operators hold every permission, other players none. */
    private class OnlinePlayer extends Sender implements Player {
        OnlinePlayer(String name) {
            super(name);
        }

        @Override
        public boolean hasPermission(String permission) {
            // Bukkit also applies the default that plugin.yml declares for a permission; this stub
            // ignores it.
            return operators.contains(getName());
        }
    }
}

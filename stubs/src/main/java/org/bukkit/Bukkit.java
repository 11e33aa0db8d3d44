// Stand-in for the Minecraft server and its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    static final Map<String, Player> players = new LinkedHashMap<>();
    static final List<Listener> listeners = new ArrayList<>();
    static JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            line(in.nextLine());
        }
    }

    public static void start() throws Exception {
        players.clear();
        listeners.clear();
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = (String) yml.get("name");
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> plugin.commands.put(name, new Command(c.get("usage"))));
        plugin.onEnable();
    }

    public static Player player(String name) {
        return players.computeIfAbsent(name, Player::new);
    }

    public static List<String> line(String line) throws Exception {
        String[] w = line.split(" ", -1);
        if (w[0].equals("op")) {
            player(w[1]).op = true;
        } else if (w[0].equals("tab")) {
            String label = w[2].substring(1);
            Command cmd = plugin.getCommand(label);
            List<String> list = cmd.completer.onTabComplete(player(w[1]), cmd, label, Arrays.copyOfRange(w, 3, w.length));
            System.out.println(list);
            return list;
        } else if (w[1].startsWith("/")) {
            String label = w[1].substring(1);
            Command cmd = plugin.getCommand(label);
            CommandSender sender = w[0].equals("console") ? System.out::println : player(w[0]);
            if (!cmd.executor.onCommand(sender, cmd, label, Arrays.copyOfRange(w, 2, w.length))) {
                // Sends the usage text unchanged, unlike Bukkit, which replaces <command> in it
                // with the label.
                sender.sendMessage(cmd.usage);
            }
        } else {
            AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(player(w[0]), line.substring(w[0].length() + 1));
            for (Listener listener : listeners) {
                for (Method m : listener.getClass().getMethods()) {
                    if (m.isAnnotationPresent(EventHandler.class)) {
                        // Calls every public @EventHandler method with the chat event whatever its
                        // parameter type, ignoring priority and ignoreCancelled, unlike Bukkit,
                        // which calls only handlers for that event type in priority order.
                        m.invoke(listener, e);
                    }
                }
            }
            if (!e.isCancelled()) {
                broadcastMessage("<" + w[0] + "> " + e.getMessage());
            }
        }
        return null;
    }

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static PluginManager getPluginManager() {
        return (listener, plugin) -> listeners.add(listener);
    }

    public static void broadcastMessage(String text) {
        System.out.println(text);
        for (Player p : players.values()) {
            p.sendMessage(text);
        }
    }
}

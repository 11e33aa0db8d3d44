/*
 * Drives the plugin through the stub console by feeding it lines as a player would type them, then
 * checks what each player received, by list position, against texts read from the loaded config.
 * Each test starts from a new plugin instance and fresh players, with admin as op and bob as a
 * plain player.
 */
package me.brinolia.chat;

import static net.md_5.bungee.api.ChatColor.*;
import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class ChatTest {

    Player admin;
    Player bob;

    @Before
    public void start() throws Exception {
        // Chatcommand.chat is static and outlives each test, so it is reset here; Bukkit.start
        // itself rebuilds the plugin, players and listeners.
        Chatcommand.chat = true;
        Bukkit.start();
        // The stub player passes hasPermission only when op, which gives admin and bob their two
        // roles.
        Bukkit.line("op admin");
        admin = Bukkit.player("admin");
        bob = Bukkit.player("bob");
    }

    static String config(String key) {
        return Main.getInst().getConfig().getString(key);
    }

    @Test
    public void chatWithoutPermissionOrKnownArgument() throws Exception {
        Bukkit.line("admin /chat");
        Bukkit.line("admin /chat foo");
        Bukkit.line("bob /chat off");
        // Indexes count every line a player has received since start, so one extra or missing line
        // from the plugin shifts all of them.
        assertEquals(YELLOW + config("messages.usage"), admin.messages.get(2));
        assertEquals("/chat <clear|off|on>", admin.messages.get(5));
        assertEquals(LIGHT_PURPLE + config("messages.nopermission"), bob.messages.get(2));
        // Neither the bad arguments nor bob's refused command may change the flag.
        assertTrue(Chatcommand.chat);
    }

    @Test
    public void chatOff() throws Exception {
        Bukkit.line("console /chat off");
        Bukkit.line("bob hello");
        Bukkit.line("admin hi");
        assertEquals(RED + config("messages.Disable"), bob.messages.get(2));
        assertEquals(GRAY + config("messages.msgondisabled"), bob.messages.get(7));
        assertEquals("<admin> hi", bob.messages.get(10));
        assertEquals(6, admin.messages.size());
    }

    @Test
    public void chatOn() throws Exception {
        Chatcommand.chat = false;
        Bukkit.line("admin /chat on");
        Bukkit.line("bob hello");
        assertEquals(GREEN + config("messages.Enable"), bob.messages.get(2));
        assertEquals("<bob> hello", bob.messages.get(5));
    }

    @Test
    public void chatClear() throws Exception {
        Bukkit.line("admin /chat clear");
        assertEquals(Collections.nCopies(101, ""), bob.messages.subList(0, 101));
        assertEquals(BLUE + config("messages.clear"), bob.messages.get(103));
    }

    @Test
    public void censorExceptForOps() throws Exception {
        Bukkit.line("bob Hi IDIOTA");
        Bukkit.line("admin Hi idiota");
        assertEquals(List.of("<bob> hi " + config("censor.msg"), "<admin> Hi idiota"), admin.messages);
    }

    @Test
    public void tabCompletesFirstArgument() throws Exception {
        // "O" matches both off and on because the completer lower-cases the typed text first.
        assertEquals(List.of("off", "on"), Bukkit.line("tab admin /chat O"));
        // The trailing space leaves an empty last word, so args is {"off", ""}; with two arguments
        // the completer returns nothing.
        assertEquals(List.of(), Bukkit.line("tab admin /chat off "));
    }
}

// Stand-in for a player, whose permissions are an op's.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    public boolean op;
    public final List<String> messages = new ArrayList<>();

    public Player(String name) {
        this.name = name;
    }

    /**
     * Grants every permission to ops and none to others, unlike Bukkit's per-permission defaults.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String text) {
        System.out.println("[" + name + "] " + text);
        messages.add(text);
    }
}

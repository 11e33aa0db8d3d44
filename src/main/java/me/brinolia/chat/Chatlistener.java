/*
 * While the chat flag is off, cancels messages from players lacking brinolia.chat and sends each
 * of them a framed notice from messages.msgondisabled. While chat is on, it does nothing.
 */
package me.brinolia.chat;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chatlistener implements Listener {

    @EventHandler
    public void Chat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // Players holding brinolia.chat pass through untouched even when chat is off.
        if (!Chatcommand.chat) {
            if (!p.hasPermission("brinolia.chat")){
                e.setCancelled(true);
            }

            if (!p.hasPermission("brinolia.chat")) {
                p.sendMessage(ChatColor.YELLOW + "[]-----" + ChatColor.GREEN + "Chat" + ChatColor.YELLOW + "-----[]");
                p.sendMessage(ChatColor.GREEN + "");
                p.sendMessage(ChatColor.GRAY + Main.getInst().getConfig().getString("messages.msgondisabled"));
                p.sendMessage(ChatColor.GREEN + "");
                p.sendMessage(ChatColor.YELLOW + "[]-----" + ChatColor.GREEN + "Chat" + ChatColor.YELLOW + "-----[]");

            }
        }

    }
}

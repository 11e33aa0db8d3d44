/*
 * Censors chat while Chatcommand's static chat flag is on, and cancels chat from players without
 * brinolia.chat while it is off. The blacklist, replacement text and cancel choice are read from
 * the plugin config on every message.
 */
package me.brinolia.chat;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatCensor implements Listener {

    Main plugin;

    public void onChat (Main main){
        this.plugin = main;
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e){
        System.out.println(Main.getInst().getConfig() != null);
        if (Chatcommand.chat){
            Player p = e.getPlayer();
            String censor = Main.getInst().getConfig().getString("censor.msg");

            for (String blacklist : Main.getInst().getConfig().getStringList("censor.blacklist")){
                // Matching is a case-insensitive substring search, and players holding
                // brinolia.censor are exempt.
                if (e.getMessage().toLowerCase().contains(blacklist.toLowerCase()) && !p.hasPermission("brinolia.censor")){
                    // Whether a hit also cancels the message comes from censor.cancelmsg; the text
                    // is rewritten either way.
                    e.setCancelled(Main.getInst().getConfig().getBoolean("censor.cancelmsg"));
                    // Lowercases the whole message, so "Hi BAD guy" with blacklist "bad" and
                    // censor "***" becomes "hi *** guy"; later entries are checked against this
                    // rewritten text.
                    String msg = e.getMessage().toLowerCase().replace(blacklist.toLowerCase(), censor);
                    e.setMessage(msg);
                }
            }
        }else if (!e.getPlayer().hasPermission("brinolia.chat")){
            e.setCancelled(true);
        }
    }



}

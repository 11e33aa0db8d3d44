/*
 * Handles the chat command. Senders without brinolia.chat get a framed no-permission notice, and a
 * bare command gets a framed usage notice. The clear, off and on subcommands either scroll every
 * player's chat away or flip the static chat flag that Chatlistener and ChatCensor read on each
 * chat event. Each subcommand then broadcasts a framed message taken from the config.
 */
package me.brinolia.chat;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Chatcommand implements CommandExecutor {

    /**
     * Server-wide chat switch shared with both listeners. It starts true whenever the class loads,
     * and nothing shown saves it.
     */
    static boolean chat = true;

    @Override
        public boolean onCommand (CommandSender p, Command cmd, String label, String [] args){


            if (!p.hasPermission("brinolia.chat")){
                // Each notice puts the same header line above and below, with blank spacer lines,
                // and takes its text from the config.
                p.sendMessage(ChatColor.YELLOW + "[]-----" + ChatColor.GREEN + "Chat" + ChatColor.YELLOW + "-----[]");
                p.sendMessage(ChatColor.GREEN + "");
                p.sendMessage(ChatColor.LIGHT_PURPLE+ Main.getInst().getConfig().getString("messages.nopermission"));
                p.sendMessage(ChatColor.GREEN + "");
                p.sendMessage(ChatColor.YELLOW + "[]-----" + ChatColor.GREEN + "Chat" + ChatColor.YELLOW + "-----[]");
                return true;
            }

            // Guards the args[0] reads below, which would throw ArrayIndexOutOfBoundsException on
            // a bare command.
            if (args.length < 1 && p.hasPermission("brinolia.chat")){
                p.sendMessage(ChatColor.YELLOW + "[]-----" + ChatColor.GREEN + "Chat" + ChatColor.YELLOW + "-----[]");
                p.sendMessage(ChatColor.GREEN + "");
                p.sendMessage(ChatColor.YELLOW + Main.getInst().getConfig().getString("messages.usage"));
                p.sendMessage(ChatColor.GREEN + "");
                p.sendMessage(ChatColor.YELLOW + "[]-----" + ChatColor.GREEN + "Chat" + ChatColor.YELLOW + "-----[]");
                return true;
            }


            if (args[0].equalsIgnoreCase("clear")) {
                // Runs 101 times (0 to 100 inclusive), so each online player gets 101 blank lines
                // before the broadcast.
                for (int i = 0; i <= 100; i++) {//dla kazdego i(wartosci) od 0 do 100 bedzie wysyłac "" w chat
                    for (Player player : Bukkit.getOnlinePlayers()) {//kazdemu placzowi online...
                        player.sendMessage("");//nadaj puste wiadomosci i tym sposobem przewinie to
                    }
                }
                Bukkit.broadcastMessage(ChatColor.YELLOW + "[]-----" + ChatColor.GREEN + "Chat" + ChatColor.YELLOW + "-----[]");
                Bukkit.broadcastMessage(ChatColor.GREEN + "");
                Bukkit.broadcastMessage(ChatColor.BLUE + Main.getInst().getConfig().getString("messages.clear"));
                Bukkit.broadcastMessage(ChatColor.GREEN + "");
                Bukkit.broadcastMessage(ChatColor.YELLOW + "[]-----" + ChatColor.GREEN + "Chat" + ChatColor.YELLOW + "-----[]");
                return true;
            }




            //Wyłączanie chat
            if (args[0].equalsIgnoreCase("off")) {
                // Only flips the flag; the listeners then cancel messages from players lacking
                // brinolia.chat.
                chat = false;
                Bukkit.broadcastMessage(ChatColor.YELLOW + "[]-----" + ChatColor.GREEN + "Chat" + ChatColor.YELLOW + "-----[]");
                Bukkit.broadcastMessage(ChatColor.GREEN + "");
                Bukkit.broadcastMessage(ChatColor.RED + Main.getInst().getConfig().getString("messages.Disable"));
                Bukkit.broadcastMessage(ChatColor.GREEN + "");
                Bukkit.broadcastMessage(ChatColor.YELLOW + "[]-----" + ChatColor.GREEN + "Chat" + ChatColor.YELLOW + "-----[]");
                return true;
            }


            //Włączanie chat
            if (args[0].equalsIgnoreCase("on")) {
                // Re-enables chat for everyone, and ChatCensor's blacklist filtering applies
                // again.
                chat = true;
                Bukkit.broadcastMessage(ChatColor.YELLOW + "[]-----" + ChatColor.GREEN + "Chat" + ChatColor.YELLOW + "-----[]");
                Bukkit.broadcastMessage(ChatColor.GREEN + "");
                Bukkit.broadcastMessage(ChatColor.GREEN + Main.getInst().getConfig().getString("messages.Enable"));
                Bukkit.broadcastMessage(ChatColor.GREEN + "");
                Bukkit.broadcastMessage(ChatColor.YELLOW + "[]-----" + ChatColor.GREEN + "Chat" + ChatColor.YELLOW + "-----[]");
                return true;

            }

        // An unknown subcommand returns false, which makes Bukkit show the command's usage text.
        return false;
    }
}

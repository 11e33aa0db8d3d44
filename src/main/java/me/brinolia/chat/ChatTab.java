/*
 * Offers tab completion for the first argument only, keeping each of clear, off and on that starts
 * with the typed text in lower case; any later argument gets an empty list.
 */
package me.brinolia.chat;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class ChatTab implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
        List<String> list = new ArrayList<>();
        for (String sub : new String[]{"clear", "off", "on"}) {
            if (args.length == 1 && sub.startsWith(args[0].toLowerCase())) {
                list.add(sub);
            }
        }
        return list;
    }
}

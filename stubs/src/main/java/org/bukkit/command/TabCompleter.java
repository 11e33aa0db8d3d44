// Stand-in for Bukkit's tab completer.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {

    List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args);
}

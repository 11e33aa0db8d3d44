// Stand-in for a command of plugin.yml.
package org.bukkit.command;

public class Command {

    public final String usage;
    public CommandExecutor executor;
    public TabCompleter completer;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        // Stores null as given, unlike Bukkit's plugin command, which falls back to the plugin as
        // executor.
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }
}

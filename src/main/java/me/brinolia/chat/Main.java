/*
 * Plugin entry point: on enable it stores itself as the static instance, binds the chat command
 * and its tab completer, registers both chat listeners, and writes the default config if none
 * exists.
 */
package me.brinolia.chat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main inst;

    public static Main getInst(){
        return inst;
    }


    @Override
    public void onEnable (){
        // Must come first, because the command and listeners reach the config only through
        // getInst().
        inst = this;
        System.out.print("Uruchamiam się");
        getCommand("chat").setExecutor(new Chatcommand());
        getCommand("chat").setTabCompleter(new ChatTab());
        Bukkit.getPluginManager().registerEvents(new Chatlistener(),this);
        Bukkit.getPluginManager().registerEvents(new ChatCensor(),this);
        getInst().saveDefaultConfig();
        }




    }

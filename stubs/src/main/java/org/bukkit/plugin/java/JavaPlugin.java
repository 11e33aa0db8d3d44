// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    public String name;
    public final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void saveDefaultConfig() {
        Path file = Path.of("plugins", name, "config.yml");
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                Files.copy(in, file);
            }
            config = new FileConfiguration(new Yaml().load(Files.readString(file)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        // Gives null until saveDefaultConfig has run, unlike Bukkit, which loads the config file
        // on the first call.
        return config;
    }
}

// Stand-in for Bukkit's configuration, read by dotted paths.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Map<String, Object> values) {

    private <T> T get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = ((Map<?, ?>) value).get(key);
        }
        return (T) value;
    }

    public String getString(String path) {
        return get(path);
    }

    public List<String> getStringList(String path) {
        return get(path);
    }

    public boolean getBoolean(String path) {
        // A missing or non-boolean value throws here, unlike Bukkit, which returns false.
        return get(path);
    }
}

// Bukkit API stand-in: the classpath's plugin.yml, read as plain "key: value" lines.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

public class PluginDescriptionFile extends Properties {
    public PluginDescriptionFile() {
        try {
            load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getVersion() {
        return getProperty("version");
    }
}

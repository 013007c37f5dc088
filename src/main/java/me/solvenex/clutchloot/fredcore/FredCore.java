/*
 * Lets several plugins that each bundle this class share one metrics setup inside a JVM. A system
 * property names the class whose static registerPlugin collects the names of all callers, and the
 * charts read that list.
 */
package me.solvenex.clutchloot.fredcore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/*
 * The first plugin to call init becomes the master: its class name is stored in a
 * system property and it starts the metrics. Every plugin then registers itself
 * with the master class through reflection.
 */
public final class FredCore {
    private static JavaPlugin plugin;
    private static final int bstats = 15524;

    private static final String property = "fredcore.master-plugin";
    private static List<String> plugins;

    public static void init(JavaPlugin pl) {
        plugin = pl;
        // A version containing "snapshot" in any letter case returns here, so it neither registers
        // nor starts metrics.
        if (plugin.getDescription().getVersion().toLowerCase().contains("snapshot")) {
            return;
        }
        String masterClassName = System.getProperty(property);
        if (masterClassName == null) {
            // Stores this class's own name, so later callers resolve and invoke this copy.
            System.setProperty(property, FredCore.class.getCanonicalName());
            plugins = new ArrayList<>();
            masterClassName = FredCore.class.getCanonicalName();
            // Runs a tick later; the chart suppliers read plugins whenever they are invoked, so
            // names registered afterwards still count.
            new BukkitRunnable() {
                @Override
                public void run() {
                    final Metrics metrics = new Metrics(plugin, bstats, "1.2");
                    metrics.addCustomChart(new Metrics.AdvancedPie("pluginsUsed", () -> {
                        final Map<String, Integer> values = new HashMap<>();
                        for (final String name : plugins) {
                            // Every name maps to 1; a name registered twice becomes one entry here
                            // but counts twice in plugins.size() below.
                            values.put(name, 1);
                        }
                        return values;
                    }));
                    metrics.addCustomChart(new Metrics.SimplePie("usesFredhunt", () -> {
                        return String.valueOf(Bukkit.getPluginManager().isPluginEnabled("FredHunt"));
                    }));
                    metrics.addCustomChart(new Metrics.SimplePie("totalPlugins", () -> {
                        return String.valueOf(plugins.size());
                    }));
                    metrics.addCustomChart(new Metrics.SingleLineChart("activePlugins", () -> {
                        return plugins.size();
                    }));
                }
            }.runTaskLater(pl, 1L);
        }
        final Class masterClass;
        try {
            // Class.forName resolves through this class's own loader; on failure the stack trace
            // is printed and this plugin is not registered.
            masterClass = Class.forName(masterClassName);
        } catch (final ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        try {
            final Method registerPlugin = masterClass.getDeclaredMethod("registerPlugin", String.class);
            registerPlugin.invoke(null, pl.getName());
        } catch (final NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void registerPlugin(final String name) {
        // Relies on plugins having been created by the master branch of init in this same class.
        plugins.add(name);
    }
}

/*
 * Sends usage statistics to bStats for a Bukkit plugin. The constructor reads the bStats config
 * file and builds one MetricsBase, which does all later work. Each submission carries the online
 * player count and the given version string, and is made only while the plugin reports itself
 * enabled. Charts added afterwards go straight to that MetricsBase.
 */
package me.solvenex.clutchloot.fredcore;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Level;

import org.bstats.MetricsBase;
import org.bstats.charts.CustomChart;
import org.bstats.config.MetricsConfig;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

// FredCore's bStats metrics on Bukkit, handed on to the bStats client.
public final class Metrics {
    private final MetricsBase metricsBase;

    public Metrics(final JavaPlugin plugin, final int serviceId, final String version) {
        final MetricsConfig config;
        try {
            // The file sits in the parent of the plugin's data folder, so a data folder plugins/X
            // gives plugins/bStats/config.txt, one file for every plugin there; true is the
            // enabled value written into a new file.
            config = new MetricsConfig(new File(plugin.getDataFolder().getParentFile(), "bStats/config.txt"), true);
        } catch (final IOException e) {
            // An unreadable config ends construction with an unchecked exception, so no Metrics
            // exists without its config.
            throw new UncheckedIOException(e);
        }
        metricsBase = new MetricsBase("bukkit", config.getServerUUID(), serviceId, config.isEnabled(),
                builder -> builder.appendField("playerAmount", Bukkit.getOnlinePlayers().size()),
                builder -> builder.appendField("pluginVersion", version),
                null, plugin::isEnabled,
                (message, error) -> plugin.getLogger().log(Level.WARNING, message, error),
                message -> plugin.getLogger().info(message),
                config.isLogErrorsEnabled(), config.isLogSentDataEnabled(), config.isLogResponseStatusTextEnabled());
    }

    public void addCustomChart(final CustomChart chart) {
        metricsBase.addCustomChart(chart);
    }

    /**
     * Each nested class only passes its chart id and value callback to the bStats chart of the
     * same name.
     */
    public static class AdvancedPie extends org.bstats.charts.AdvancedPie {
        public AdvancedPie(final String chartId, final Callable<Map<String, Integer>> callable) {
            super(chartId, callable);
        }
    }

    public static class SimplePie extends org.bstats.charts.SimplePie {
        public SimplePie(final String chartId, final Callable<String> callable) {
            super(chartId, callable);
        }
    }

    public static class SingleLineChart extends org.bstats.charts.SingleLineChart {
        public SingleLineChart(final String chartId, final Callable<Integer> callable) {
            super(chartId, callable);
        }
    }
}

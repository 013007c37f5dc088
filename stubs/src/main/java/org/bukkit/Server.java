// Bukkit server stand-in: its players, plug-in and ticks; main plays the server for one plug-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final List<Player> players = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>(); // task -> {next tick, period}
    private long ticks;

    public List<Player> getOnlinePlayers() {
        return players;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void schedule(Runnable task, long delay, long period) {
        tasks.put(task, new long[] {ticks + delay, period});
    }

    /**
     * Ticks advance only when tick is called, so scheduled tasks run only then, while a Bukkit
     * server ticks on its own about twenty times a second.
     */
    public void tick() {
        ticks++;
        for (Map.Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet())) {
            long[] when = task.getValue();
            if (when[0] <= ticks) {
                task.getKey().run();
                if (when[1] > 0) {
                    when[0] = ticks + when[1];
                } else {
                    tasks.remove(task.getKey());
                }
            }
        }
    }

    // Input lines: "NAME DISTANCE" sets that player's fall distance, then ticks; "NAME damage" hurts them.
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        server.pluginManager.loadPlugin().setEnabled(true);
        World world = new World();
        Map<String, Player> byName = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            Player player = byName.computeIfAbsent(in.next(), name -> {
                Player joined = new Player(world);
                server.players.add(joined);
                return joined;
            });
            String value = in.next();
            if (value.equals("damage")) {
                server.pluginManager.callEvent(new EntityDamageEvent(player));
            } else {
                player.setFallDistance(Float.parseFloat(value));
                server.tick();
            }
        }
        System.exit(0);
    }
}

/*
 * Drops one random loot item at a player's feet when they land from a fall of more than 10 blocks
 * without taking damage. A timer that runs every tick and a damage listener share the static
 * fallingPlayers list: the timer adds and removes players based on fall distance, and the listener
 * removes any damaged entity, so a landing that hurts drops nothing.
 */
package me.solvenex.clutchloot;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.solvenex.clutchloot.fredcore.FredCore;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class ClutchLoot extends JavaPlugin {

    public static final List<UUID> fallingPlayers = new ArrayList<>();

    @Override
    public void onEnable() {
        // Created once and reused for every drop, so all loot comes from one Random.
        OPLoot opLoot = new OPLoot();
        FredCore.init(this);

        new BukkitRunnable() {
            @Override
            public void run() {
                for (Player player : Bukkit.getOnlinePlayers()) {
                    // Example: fall distance 12 adds the player; if the landing does no damage,
                    // the next tick reads 0, removes them and drops loot.
                    if (player.getFallDistance() > 10F && !fallingPlayers.contains(player.getUniqueId())) {
                        fallingPlayers.add(player.getUniqueId());
                    }
                    if (player.getFallDistance() == 0F && fallingPlayers.contains(player.getUniqueId())) {
                        fallingPlayers.remove(player.getUniqueId());
                        player.getWorld().dropItemNaturally(player.getLocation(), opLoot.generateLoot());
                    }
                }
            }
        }.runTaskTimer(this, 0L, 1L);

        getServer().getPluginManager().registerEvents(new DeathListener(), this);
    }

    public class DeathListener implements Listener {
        @EventHandler
        public void onDeath(EntityDamageEvent e) {
            // Fires on any damage to any entity, not only death; a player still falling above 10
            // is re-added on the next tick.
            fallingPlayers.remove(e.getEntity().getUniqueId());
        }
    }
}

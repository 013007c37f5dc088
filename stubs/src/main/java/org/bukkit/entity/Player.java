// Bukkit API stand-in: an online player and how far they have fallen.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public class Player {
    private final UUID uniqueId = UUID.randomUUID();
    private final World world;
    private float fallDistance;

    public Player(World world) {
        this.world = world;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public World getWorld() {
        return world;
    }

    /**
     * Always a new, empty Location here, whereas Bukkit gives the player's current position.
     */
    public Location getLocation() {
        return new Location();
    }

    public float getFallDistance() {
        return fallDistance;
    }

    public void setFallDistance(float fallDistance) {
        this.fallDistance = fallDistance;
    }
}

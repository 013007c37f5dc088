// Bukkit API stand-in: damage dealt to an entity (here always a player).
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Has no damage amount, cause or cancel flag, unlike Bukkit's event.
 */
public class EntityDamageEvent {
    private final Player entity;

    public EntityDamageEvent(Player entity) {
        this.entity = entity;
    }

    public Player getEntity() {
        return entity;
    }
}

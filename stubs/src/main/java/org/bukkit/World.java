// Bukkit API stand-in: a world that keeps and prints what drops in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
    public final List<ItemStack> drops = new ArrayList<>();

    /**
     * Records the item instead of spawning an item entity.
     */
    public void dropItemNaturally(Location location, ItemStack item) {
        drops.add(item);
        System.out.println("Dropped " + item);
    }
}

/*
 * Drives the plugin on one shared stub server. enable loads the plugin named in plugin.yml and
 * enables it once for the class. fall takes a new player through a raised fall distance, an
 * optional damage event and a reset to zero, ticking after each change. Players from earlier calls
 * stay online, so tests share that state. The tests check drops after falls, the range of
 * generated loot and FredCore's startup results.
 */
package me.solvenex.clutchloot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.EnumSet;
import java.util.Set;

import me.solvenex.clutchloot.fredcore.FredCore;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class ClutchLootTest {
    private static final Server server = new Server();

    @BeforeClass
    public static void enable() throws Exception {
        // Turns off bStats' check that its classes were moved out of org.bstats, which Metrics
        // imports as is.
        System.setProperty("bstats.relocatecheck", "false");
        // Removing any old file lets the last test show that this run created it.
        new File("plugins/bStats/config.txt").delete();
        Bukkit.setServer(server);
        server.getPluginManager().loadPlugin().setEnabled(true);
    }

    private static World fall(float distance, boolean hurt) throws Exception {
        World world = new World();
        Player player = new Player(world);
        server.getOnlinePlayers().add(player);
        player.setFallDistance(distance);
        // Tasks due on this tick see the raised distance, and the tick after the reset sees zero.
        server.tick();
        if (hurt) {
            server.getPluginManager().callEvent(new EntityDamageEvent(player));
        }
        player.setFallDistance(0F);
        server.tick();
        return world;
    }

    @Test
    public void landingAfterLongFallDropsOneLoot() throws Exception {
        World world = fall(12F, false);
        assertEquals(1, world.drops.size());
        assertNotEquals(Material.AIR, world.drops.get(0).getType());
    }

    @Test
    public void shortFallOrHurtLandingDropsNothing() throws Exception {
        assertTrue(fall(10F, false).drops.isEmpty());
        // At 15 the damage event alone must stop the drop, since 15 is above the 12 that drops
        // loot.
        assertTrue(fall(15F, true).drops.isEmpty());
    }

    @Test
    public void lootTableGivesEveryTypeItNames() {
        OPLoot opLoot = new OPLoot();
        Set<Material> seen = EnumSet.noneOf(Material.class);
        for (int i = 0; i < 2000; i++) {
            ItemStack loot = opLoot.generateLoot();
            seen.add(loot.getType());
            assertTrue(loot.getAmount() >= 1 && loot.getAmount() <= 32);
        }
        // Expects every Material but AIR, so the loot table and the Material enum must list the
        // same other types.
        assertEquals(EnumSet.complementOf(EnumSet.of(Material.AIR)), seen);
    }

    @Test
    public void fredCoreBecomesMasterAndStartsMetrics() {
        server.tick();
        assertEquals(FredCore.class.getCanonicalName(), System.getProperty("fredcore.master-plugin"));
        assertTrue(new File("plugins/bStats/config.txt").exists());
    }
}

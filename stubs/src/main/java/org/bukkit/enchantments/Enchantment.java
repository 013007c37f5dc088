// Bukkit API stand-in: the enchantments that ClutchLoot names.
package org.bukkit.enchantments;

/**
 * An enum here, whereas Bukkit's Enchantment is not an enum.
 */
public enum Enchantment {
    DURABILITY, PROTECTION_ENVIRONMENTAL, DAMAGE_ALL, RIPTIDE, DIG_SPEED
}

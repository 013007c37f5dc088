/*
 * Builds a fresh ItemStack from one of thirteen equally likely loot kinds on each call. Stackable
 * items get a random count; armour, axes and swords choose iron or diamond with a coin flip.
 * Enchantments go through addUnsafeEnchantment, so levels may pass the game's normal maximum.
 */
package me.solvenex.clutchloot;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class OPLoot {
    /**
     * Per-instance generator; ClutchLoot keeps a single OPLoot, so every drop draws from this one
     * sequence.
     */
    private final Random random = new Random();

    public final ItemStack generateLoot() {
        // nextInt(13) yields 0 to 12, giving each case a 1 in 13 chance.
        switch (random.nextInt(13)) {
            case 0: {
                // nextInt(3) is 0 to 2, so 1 to 3 pearls.
                return new ItemStack(Material.ENDER_PEARL, random.nextInt(3) + 1);
            }
            case 1: {
                // Same roll shifted by 3: 3 to 5 golden apples.
                return new ItemStack(Material.GOLDEN_APPLE, random.nextInt(3) + 3);
            }
            case 2: {
                // nextInt(2) is 0 or 1, plus 1, times 16: either 16 or 32 carrots.
                return new ItemStack(Material.GOLDEN_CARROT, (random.nextInt(2) + 1) * 16);
            }
            case 3: {
                // nextInt(5) is 0 to 4, so 6 to 10 ingots; diamonds below use the same range.
                return new ItemStack(Material.IRON_INGOT, random.nextInt(5) + 6);
            }
            case 4: {
                return new ItemStack(Material.DIAMOND, random.nextInt(5) + 6);
            }
            case 5: {
                ItemStack itemType;
                // A roll of 1 picks iron and 0 picks diamond, each half the time; every armour and
                // weapon case below uses the same split.
                if (random.nextInt(2) == 1) {
                    itemType = new ItemStack(Material.IRON_HELMET);
                } else {
                    itemType = new ItemStack(Material.DIAMOND_HELMET);
                }
                itemType.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
                // Protection 1 to 6; levels 5 and 6 exceed the normal cap of 4 and are only
                // possible through the unsafe call.
                itemType.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, random.nextInt(6) + 1);
                return itemType;
            }
            case 6: {
                ItemStack itemType;
                if (random.nextInt(2) == 1) {
                    itemType = new ItemStack(Material.IRON_CHESTPLATE);
                } else {
                    itemType = new ItemStack(Material.DIAMOND_CHESTPLATE);
                }
                itemType.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
                itemType.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, random.nextInt(6) + 1);
                return itemType;
            }
            case 7: {
                ItemStack itemType;
                if (random.nextInt(2) == 1) {
                    itemType = new ItemStack(Material.IRON_LEGGINGS);
                } else {
                    itemType = new ItemStack(Material.DIAMOND_LEGGINGS);
                }
                itemType.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
                itemType.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, random.nextInt(6) + 1);
                return itemType;
            }
            case 8: {
                ItemStack itemType;
                if (random.nextInt(2) == 1) {
                    itemType = new ItemStack(Material.IRON_BOOTS);
                } else {
                    itemType = new ItemStack(Material.DIAMOND_BOOTS);
                }
                itemType.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
                itemType.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, random.nextInt(6) + 1);
                return itemType;
            }
            case 9: {
                ItemStack itemType;
                if (random.nextInt(2) == 1) {
                    itemType = new ItemStack(Material.IRON_AXE);
                } else {
                    itemType = new ItemStack(Material.DIAMOND_AXE);
                }
                // Sharpness 1 to 6, where 6 is one above the normal cap of 5.
                itemType.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, random.nextInt(6) + 1);
                return itemType;
            }
            case 10: {
                ItemStack itemType;
                if (random.nextInt(2) == 1) {
                    itemType = new ItemStack(Material.IRON_SWORD);
                } else {
                    itemType = new ItemStack(Material.DIAMOND_SWORD);
                }
                itemType.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, random.nextInt(6) + 1);
                return itemType;
            }
            case 11: {
                ItemStack itemType = new ItemStack(Material.TRIDENT);
                // Fixed levels with no random roll: Riptide 3 and Unbreaking 3.
                itemType.addUnsafeEnchantment(Enchantment.RIPTIDE, 3);
                itemType.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
                return itemType;
            }
            case 12: {
                ItemStack itemType = new ItemStack(Material.DIAMOND_PICKAXE);
                // Efficiency 5 to 10 (nextInt(6) + 5); every level above 5 is past the normal cap.
                itemType.addUnsafeEnchantment(Enchantment.DIG_SPEED, random.nextInt(6) + 5);
                itemType.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
                return itemType;
            }
            default: {
                return new ItemStack(Material.AIR);
            }
        }
    }
}

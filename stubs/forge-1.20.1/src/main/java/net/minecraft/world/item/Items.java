// Stand-in for Minecraft's Items
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Holds only a few items, some registered without a field, unlike Minecraft's Items, where each
 * item has one.
 */
public final class Items {
    public static final Item f_41852_ = register("air", 64, 0, null);
    public static final Item f_42446_ = register("bucket", 16, 0, null);
    public static final Item f_42447_ = register("water_bucket", 1, 0, f_42446_);
    public static final Item f_42517_ = register("book", 64, 1, null);
    public static final Item f_42690_ = register("enchanted_book", 1, 0, null);
    static {
        register("lava_bucket", 1, 0, f_42446_);
        register("diamond_sword", 1, 10, null);
        register("potion", 1, 0, null);
        for (String id : new String[] {"coal", "stick", "raw_iron", "iron_ingot", "gold_ingot", "lapis_lazuli", "blaze_powder", "nether_wart"}) {
            register(id, 64, 0, null);
        }
    }
    private static Item register(String id, int maxStackSize, int enchantmentValue, Item remainder) {
        return BuiltInRegistries.f_257033_.register("minecraft:" + id, new Item(maxStackSize, enchantmentValue, remainder));
    }
}

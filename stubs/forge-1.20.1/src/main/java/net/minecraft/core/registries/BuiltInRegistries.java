// Stand-in for Minecraft's BuiltInRegistries; touching it bootstraps the stand-in's blocks, items and enchantments
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.*;

public final class BuiltInRegistries {
    public static final Registry<Block> f_256975_ = new Registry<>("minecraft:air");
    public static final Registry<Item> f_257033_ = new Registry<>("minecraft:air");
    public static final Registry<Enchantment> f_256876_ = new Registry<>(null);
    static {
        try {
            for (Class<?> holder : new Class<?>[] {Blocks.class, Items.class, Enchantment.class}) {
                Class.forName(holder.getName(), true, holder.getClassLoader());
            }
        } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
    }
}

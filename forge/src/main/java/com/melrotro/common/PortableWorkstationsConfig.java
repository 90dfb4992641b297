/*
 * Common config holding a list of item ids that can never be stored. isBlacklisted matches an
 * item's registry id in string form against that list.
 */
package com.melrotro.common;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;

public final class PortableWorkstationsConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLIST = BUILDER
            .comment("Item ids that are never kept as portable workstations")
            .defineList("blacklist", List.of(), id -> id instanceof String);
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    private PortableWorkstationsConfig() {
    }

    public static boolean isBlacklisted(ItemStack stack) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
        // The id is compared in namespace:path form, so an entry written without its namespace
        // never matches.
        return id != null && BLACKLIST.get().contains(id.toString());
    }
}

// Stand-in for Minecraft's Stats
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public final class Stats {
    public static final ResourceLocation f_12964_ = new ResourceLocation("enchant_item");
}

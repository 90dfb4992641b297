// Stand-in for Minecraft's Stats: the custom statistic the project awards.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public final class Stats {
    public static final ResourceLocation INTERACT_WITH_ANVIL = ResourceLocation.parse("interact_with_anvil");
}

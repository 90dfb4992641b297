// Stand-in: Minecraft's statistic the project awards.
package net.minecraft.stats;

public final class Stats {
	public static final net.minecraft.resources.ResourceLocation INTERACT_WITH_ANVIL = net.minecraft.resources.ResourceLocation.parse("interact_with_anvil");
}

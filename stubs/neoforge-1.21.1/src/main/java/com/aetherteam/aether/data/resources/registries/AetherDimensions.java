// Stand-in: the Aether's dimension key.
package com.aetherteam.aether.data.resources.registries;

import net.minecraft.world.level.Level;

public final class AetherDimensions {
	public static final net.minecraft.resources.ResourceKey<Level> AETHER_LEVEL = new net.minecraft.resources.ResourceKey<>(net.minecraft.resources.ResourceLocation.parse("aether:the_aether"));
}

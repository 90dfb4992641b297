// Stand-in for the Aether's dimension key.
package com.aetherteam.aether.data.resources.registries;

import net.minecraft.resources.*;
import net.minecraft.world.level.Level;

public final class AetherDimensions {
    public static final ResourceKey<Level> AETHER_LEVEL = new ResourceKey<>(ResourceLocation.parse("aether:the_aether"));
}

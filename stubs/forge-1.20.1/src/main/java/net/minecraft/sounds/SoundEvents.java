// Stand-in for Minecraft's SoundEvents
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    /**
     * A ResourceLocation here; Minecraft's sound fields are SoundEvents.
     */
    public static final ResourceLocation f_11887_ = new ResourceLocation("block.enchantment_table.use");
}

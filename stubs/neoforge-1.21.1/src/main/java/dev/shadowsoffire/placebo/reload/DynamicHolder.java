// Stand-in for Placebo's DynamicHolder: a reference to a reloadable entry by id.
package dev.shadowsoffire.placebo.reload;

import net.minecraft.resources.ResourceLocation;

public record DynamicHolder<T>(ResourceLocation getId) {
}

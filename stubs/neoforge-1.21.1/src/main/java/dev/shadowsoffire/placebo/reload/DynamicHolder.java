// Stand-in: Placebo's reference to a reloadable entry by id.
package dev.shadowsoffire.placebo.reload;

public record DynamicHolder<T>(net.minecraft.resources.ResourceLocation getId) {
}

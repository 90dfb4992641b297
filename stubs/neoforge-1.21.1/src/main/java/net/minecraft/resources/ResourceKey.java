// Stand-in: Minecraft's typed id.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}

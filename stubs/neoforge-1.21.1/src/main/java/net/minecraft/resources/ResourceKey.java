// Stand-in for Minecraft's ResourceKey: a typed id (dimensions are compared by identity).
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}

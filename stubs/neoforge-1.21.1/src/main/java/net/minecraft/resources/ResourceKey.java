// Stand-in: Minecraft's typed id (dimension keys are compared by identity).
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}

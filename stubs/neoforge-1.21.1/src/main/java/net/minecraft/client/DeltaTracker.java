// Stand-in for Minecraft's DeltaTracker (frame timing; the stand-in draws whole ticks).
package net.minecraft.client;

public interface DeltaTracker {
}

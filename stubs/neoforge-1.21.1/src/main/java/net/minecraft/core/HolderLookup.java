// Stand-in for Minecraft's HolderLookup; the Provider is the registry access handed to loading and saving.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}

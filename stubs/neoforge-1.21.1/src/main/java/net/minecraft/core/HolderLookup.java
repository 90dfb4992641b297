// Stand-in: Minecraft's registry lookup handed to saving and loading (the stand-in's registries are global).
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}

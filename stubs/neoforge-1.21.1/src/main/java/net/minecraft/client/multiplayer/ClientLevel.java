// Stand-in: Minecraft's client level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(net.minecraft.resources.ResourceKey<Level> dimension) { super(true, dimension, new net.minecraft.world.item.crafting.RecipeManager()); }
}

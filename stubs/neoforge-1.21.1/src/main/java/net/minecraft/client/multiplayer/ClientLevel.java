// Stand-in for Minecraft's ClientLevel: the client's view of a dimension (no recipes).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension) {
        super(true, dimension, new RecipeManager());
    }
}

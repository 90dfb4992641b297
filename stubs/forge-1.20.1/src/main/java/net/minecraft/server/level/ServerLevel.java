// Stand-in for Minecraft's ServerLevel
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final RecipeManager recipes;
    private final List<ServerPlayer> players = new ArrayList<>();
    public ServerLevel(RecipeManager recipes) { super(false); this.recipes = recipes; }
    public List<ServerPlayer> m_6907_() { return players; }
    public RecipeManager m_7465_() { return recipes; }
}

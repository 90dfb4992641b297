// Stand-in for Minecraft's ServerPlayer
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.network.NetworkHooks;

public class ServerPlayer extends Player {
    private int containerCounter;
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    public int m_9217_() { return containerCounter = containerCounter % 100 + 1; }
    // What the game mode does when the client uses the held item in the air
    public InteractionResult useItem() {
        InteractionResult cancelResult = ForgeHooks.onItemRightClick(this);
        // An item use Forge does not cancel just passes here; the game would go on to the item's
        // own use.
        return cancelResult != null ? cancelResult : InteractionResult.PASS;
    }
    public void m_5893_(MenuProvider provider) { NetworkHooks.openScreen(this, provider); }
    public void m_6915_() { super.m_6915_(); Minecraft.m_91087_().closeMenu(this); }
}

// Stand-in for Minecraft's Container
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();
    ItemStack m_8020_(int slot);
    void m_6836_(int slot, ItemStack stack);
    boolean m_6542_(Player player);
    default int m_6893_() { return 64; }
    default void m_6596_() { }
    /**
     * Clears through m_6836_, which can run a change hook; Minecraft's removal skips it.
     */
    default ItemStack m_8016_(int slot) { ItemStack stack = m_8020_(slot); m_6836_(slot, ItemStack.f_41583_); return stack; }
}

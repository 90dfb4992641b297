// Stand-in for Minecraft's Slot
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;
    /**
     * Takes no x and y, which Minecraft's Slot constructor also takes.
     */
    public Slot(Container container, int slot) { this.container = container; this.slot = slot; }
    public ItemStack m_7993_() { return container.m_8020_(slot); }
    public void m_5852_(ItemStack stack) { container.m_6836_(slot, stack); m_6654_(); }
    public void m_6654_() { container.m_6596_(); }
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }
}

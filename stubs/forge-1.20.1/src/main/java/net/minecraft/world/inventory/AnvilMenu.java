// Stand-in for Minecraft's AnvilMenu (the repair result itself is not computed here), with Forge's setMaximumCost
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class AnvilMenu extends ItemCombinerMenu {
    public int f_39000_;
    private int cost;
    public AnvilMenu(int id, Inventory inventory, ContainerLevelAccess access) { super(MenuType.ANVIL, id, access, Blocks.f_50322_); }
    public int m_39028_() { return cost; }
    public void setMaximumCost(int value) { cost = value; }
    protected void m_142365_(Player player, ItemStack stack) { player.m_6749_(-cost); f_39769_.m_6836_(0, ItemStack.f_41583_); f_39769_.m_6836_(1, ItemStack.f_41583_); }
}

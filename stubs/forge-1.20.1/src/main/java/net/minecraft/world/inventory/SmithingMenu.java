// Stand-in for Minecraft's SmithingMenu
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class SmithingMenu extends ItemCombinerMenu {
    public SmithingMenu(int id, Inventory inventory, ContainerLevelAccess access) { super(MenuType.SMITHING, id, access, Blocks.f_50625_); }
    /**
     * Shrinks two inputs; Minecraft shrinks all three smithing inputs.
     */
    protected void m_142365_(Player player, ItemStack stack) { f_39769_.m_8020_(0).m_41774_(1); f_39769_.m_8020_(1).m_41774_(1); }
}

// Stand-in for Minecraft's ItemCombinerMenu: two inputs and a result slot whose taking calls onTake
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * Always two inputs here; Minecraft lets each subclass define its input slots, three for the
 * smithing table.
 */
public abstract class ItemCombinerMenu extends AbstractContainerMenu {
    protected final Container f_39769_ = new SimpleContainer(2);
    protected ItemCombinerMenu(MenuType<?> type, int id, ContainerLevelAccess access, Block block) {
        super(type, id, access, block, null);
        m_38897_(new Slot(f_39769_, 0));
        m_38897_(new Slot(f_39769_, 1));
        m_38897_(new Slot(new SimpleContainer(1), 0) {
            public void m_142406_(Player player, ItemStack stack) { m_142365_(player, stack); }
        });
    }
    protected abstract void m_142365_(Player player, ItemStack stack);
}

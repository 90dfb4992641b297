// Stand-in for Minecraft's CraftingMenu
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Blocks;

public class CraftingMenu extends AbstractContainerMenu {
    /**
     * No slots here; Minecraft's has the grid, result and player slots.
     */
    public CraftingMenu(int id, Inventory inventory, ContainerLevelAccess access) { super(MenuType.CRAFTING, id, access, Blocks.f_50091_, null); }
}

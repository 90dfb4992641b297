// Stand-in for Minecraft's GrindstoneMenu
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Blocks;

/**
 * Ignores the inventory, which Minecraft's grindstone menu uses for the player's slots.
 */
public class GrindstoneMenu extends AbstractContainerMenu {
    public GrindstoneMenu(int id, Inventory inventory, ContainerLevelAccess access) { super(MenuType.GRINDSTONE, id, access, Blocks.f_50623_, null); }
}

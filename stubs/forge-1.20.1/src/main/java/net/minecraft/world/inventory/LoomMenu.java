// Stand-in for Minecraft's LoomMenu
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Blocks;

/**
 * Ignores the inventory, which Minecraft's loom menu uses for the player's slots.
 */
public class LoomMenu extends AbstractContainerMenu {
    public LoomMenu(int id, Inventory inventory, ContainerLevelAccess access) { super(MenuType.LOOM, id, access, Blocks.f_50617_, null); }
}

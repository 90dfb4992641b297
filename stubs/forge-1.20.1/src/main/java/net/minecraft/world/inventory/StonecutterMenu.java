// Stand-in for Minecraft's StonecutterMenu
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Blocks;

/**
 * Ignores the inventory, which Minecraft's stonecutter menu uses for the player's slots.
 */
public class StonecutterMenu extends AbstractContainerMenu {
    public StonecutterMenu(int id, Inventory inventory, ContainerLevelAccess access) { super(MenuType.STONECUTTER, id, access, Blocks.f_50679_, null); }
}

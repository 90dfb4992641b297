// Stand-in for Minecraft's CartographyTableMenu
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Blocks;

public class CartographyTableMenu extends AbstractContainerMenu {
    /**
     * No slots here; Minecraft's has its own slots and the player's.
     */
    public CartographyTableMenu(int id, Inventory inventory, ContainerLevelAccess access) { super(MenuType.CARTOGRAPHY_TABLE, id, access, Blocks.f_50621_, null); }
}

// Stand-in for Minecraft's SmithingMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Blocks;

public class SmithingMenu extends AccessMenu {
    public SmithingMenu(int id, Inventory inventory, ContainerLevelAccess access) {
        super(MenuType.SMITHING, id, access, Blocks.SMITHING_TABLE);
    }
}

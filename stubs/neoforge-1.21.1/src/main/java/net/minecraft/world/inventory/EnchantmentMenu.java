// Stand-in for Minecraft's EnchantmentMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Blocks;

public class EnchantmentMenu extends AccessMenu {
    public EnchantmentMenu(int id, Inventory inventory, ContainerLevelAccess access) {
        super(MenuType.ENCHANTMENT, id, access, Blocks.ENCHANTING_TABLE);
    }
}

// Stand-in: Minecraft's EnchantmentMenu.
package net.minecraft.world.inventory;

public class EnchantmentMenu extends AccessMenu {
	public EnchantmentMenu(int id, net.minecraft.world.entity.player.Inventory inventory, ContainerLevelAccess access) { super(MenuType.ENCHANTMENT, id, access, net.minecraft.world.level.block.Blocks.ENCHANTING_TABLE); }
}

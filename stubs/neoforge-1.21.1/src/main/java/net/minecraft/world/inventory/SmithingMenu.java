// Stand-in: Minecraft's SmithingMenu.
package net.minecraft.world.inventory;

public class SmithingMenu extends AccessMenu {
	public SmithingMenu(int id, net.minecraft.world.entity.player.Inventory inventory, ContainerLevelAccess access) { super(MenuType.SMITHING, id, access, net.minecraft.world.level.block.Blocks.SMITHING_TABLE); }
}

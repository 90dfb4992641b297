// Stand-in: Minecraft's CartographyTableMenu.
package net.minecraft.world.inventory;

public class CartographyTableMenu extends AccessMenu {
	public CartographyTableMenu(int id, net.minecraft.world.entity.player.Inventory inventory, ContainerLevelAccess access) { super(MenuType.CARTOGRAPHY_TABLE, id, access, net.minecraft.world.level.block.Blocks.CARTOGRAPHY_TABLE); }
}

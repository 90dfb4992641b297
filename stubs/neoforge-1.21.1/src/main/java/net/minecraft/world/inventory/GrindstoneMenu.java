// Stand-in: Minecraft's GrindstoneMenu.
package net.minecraft.world.inventory;

public class GrindstoneMenu extends AccessMenu {
	public GrindstoneMenu(int id, net.minecraft.world.entity.player.Inventory inventory, ContainerLevelAccess access) { super(MenuType.GRINDSTONE, id, access, net.minecraft.world.level.block.Blocks.GRINDSTONE); }
}

// Stand-in: Minecraft's CraftingMenu.
package net.minecraft.world.inventory;

public class CraftingMenu extends AccessMenu {
	public CraftingMenu(int id, net.minecraft.world.entity.player.Inventory inventory, ContainerLevelAccess access) { super(MenuType.CRAFTING, id, access, net.minecraft.world.level.block.Blocks.CRAFTING_TABLE); }
}

// Stand-in: Minecraft's LoomMenu.
package net.minecraft.world.inventory;

public class LoomMenu extends AccessMenu {
	public LoomMenu(int id, net.minecraft.world.entity.player.Inventory inventory, ContainerLevelAccess access) { super(MenuType.LOOM, id, access, net.minecraft.world.level.block.Blocks.LOOM); }
}

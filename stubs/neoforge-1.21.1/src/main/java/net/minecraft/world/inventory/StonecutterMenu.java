// Stand-in: Minecraft's StonecutterMenu.
package net.minecraft.world.inventory;

public class StonecutterMenu extends AccessMenu {
	public StonecutterMenu(int id, net.minecraft.world.entity.player.Inventory inventory, ContainerLevelAccess access) { super(MenuType.STONECUTTER, id, access, net.minecraft.world.level.block.Blocks.STONECUTTER); }
}

// Stand-in: Minecraft's AnvilMenu.
package net.minecraft.world.inventory;

public class AnvilMenu extends AccessMenu {
	public AnvilMenu(int id, net.minecraft.world.entity.player.Inventory inventory, ContainerLevelAccess access) { super(MenuType.ANVIL, id, access, net.minecraft.world.level.block.Blocks.ANVIL); }
}

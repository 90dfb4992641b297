// Stand-in: Minecraft's FurnaceMenu.
package net.minecraft.world.inventory;

public class FurnaceMenu extends AbstractFurnaceMenu {
	public FurnaceMenu(int id, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.world.Container container, ContainerData data) { super(MenuType.FURNACE, id, container, data); }
}

// Stand-in: Minecraft's SmokerMenu.
package net.minecraft.world.inventory;

public class SmokerMenu extends AbstractFurnaceMenu {
	public SmokerMenu(int id, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.world.Container container, ContainerData data) { super(MenuType.SMOKER, id, container, data); }
}

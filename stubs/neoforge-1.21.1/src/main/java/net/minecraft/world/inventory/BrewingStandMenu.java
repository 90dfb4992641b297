// Stand-in: Minecraft's BrewingStandMenu.
package net.minecraft.world.inventory;

public class BrewingStandMenu extends AbstractFurnaceMenu {
	public BrewingStandMenu(int id, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.world.Container container, ContainerData data) { super(MenuType.BREWING_STAND, id, container, data); }
}

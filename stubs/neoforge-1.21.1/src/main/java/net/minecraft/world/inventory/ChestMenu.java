// Stand-in: Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class ChestMenu extends AbstractFurnaceMenu {
	public ChestMenu(int id, Container container) { super(MenuType.GENERIC_9x3, id, container, null); }
	public static ChestMenu threeRows(int id, net.minecraft.world.entity.player.Inventory inventory, Container container) { return new ChestMenu(id, container); }
}

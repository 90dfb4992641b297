// Stand-in for Minecraft's FurnaceMenu
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

/**
 * Ignores the inventory and data that Minecraft's furnace menu uses for its slots and progress.
 */
public class FurnaceMenu extends AbstractContainerMenu {
    public FurnaceMenu(int id, Inventory inventory, Container container, ContainerData data) { super(MenuType.FURNACE, id, null, null, container); }
}

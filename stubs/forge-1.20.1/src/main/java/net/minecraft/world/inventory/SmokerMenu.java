// Stand-in for Minecraft's SmokerMenu
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

/**
 * Ignores the inventory and data that Minecraft's smoker menu uses for its slots and progress.
 */
public class SmokerMenu extends AbstractContainerMenu {
    public SmokerMenu(int id, Inventory inventory, Container container, ContainerData data) { super(MenuType.SMOKER, id, null, null, container); }
}

// Stand-in for Minecraft's BrewingStandMenu
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class BrewingStandMenu extends AbstractContainerMenu {
    /**
     * Ignores the data and player inventory; Minecraft's menu tracks both.
     */
    public BrewingStandMenu(int id, Inventory inventory, Container container, ContainerData data) { super(MenuType.BREWING_STAND, id, null, null, container); }
}

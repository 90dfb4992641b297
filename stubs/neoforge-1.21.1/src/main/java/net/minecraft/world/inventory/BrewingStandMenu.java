// Stand-in for Minecraft's BrewingStandMenu (a container and its numbers, like the furnace menus).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class BrewingStandMenu extends AbstractFurnaceMenu {
    public BrewingStandMenu(int id, Inventory inventory, Container container, ContainerData data) {
        super(MenuType.BREWING_STAND, id, container, data);
    }
}

// Stand-in: the Aether's FreezerMenu.
package com.aetherteam.aether.inventory.menu;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class FreezerMenu extends AbstractFurnaceMenu {
	public static final MenuType<FreezerMenu> TYPE = new MenuType<>((i, v, b) -> new FreezerMenu(i, v, new SimpleContainer(3), new SimpleContainerData(4)));
	public FreezerMenu(int id, net.minecraft.world.entity.player.Inventory inventory, Container container, ContainerData data) { super(TYPE, id, container, data); }
}

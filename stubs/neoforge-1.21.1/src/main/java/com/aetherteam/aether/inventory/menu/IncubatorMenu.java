// Stand-in: the Aether's IncubatorMenu.
package com.aetherteam.aether.inventory.menu;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class IncubatorMenu extends AbstractFurnaceMenu {
	public static final MenuType<IncubatorMenu> TYPE = new MenuType<>((i, v, b) -> new IncubatorMenu(i, v, new SimpleContainer(2), new SimpleContainerData(4)));
	public IncubatorMenu(int id, net.minecraft.world.entity.player.Inventory inventory, Container container, ContainerData data) { super(TYPE, id, container, data); }
}

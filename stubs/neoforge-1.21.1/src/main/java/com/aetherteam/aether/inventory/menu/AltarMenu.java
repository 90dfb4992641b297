// Stand-in: the Aether's AltarMenu.
package com.aetherteam.aether.inventory.menu;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class AltarMenu extends AbstractFurnaceMenu {
	public static final MenuType<AltarMenu> TYPE = new MenuType<>((i, v, b) -> new AltarMenu(i, v, new SimpleContainer(3), new SimpleContainerData(4)));
	public AltarMenu(int id, net.minecraft.world.entity.player.Inventory inventory, Container container, ContainerData data) { super(TYPE, id, container, data); }
}

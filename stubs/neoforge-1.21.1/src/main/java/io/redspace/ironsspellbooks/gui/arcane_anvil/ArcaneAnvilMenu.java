// Stand-in: Iron's Spellbooks' ArcaneAnvilMenu.
package io.redspace.ironsspellbooks.gui.arcane_anvil;

import net.minecraft.world.inventory.*;

public class ArcaneAnvilMenu extends AccessMenu {
	public static final MenuType<ArcaneAnvilMenu> TYPE = new MenuType<>((i, v, b) -> new ArcaneAnvilMenu(i, v, null));
	public ArcaneAnvilMenu(int id, net.minecraft.world.entity.player.Inventory inventory, ContainerLevelAccess access) {
		super(TYPE, id, access, net.minecraft.core.registries.BuiltInRegistries.BLOCK.get(net.minecraft.resources.ResourceLocation.parse("irons_spellbooks:arcane_anvil")));
	}
}

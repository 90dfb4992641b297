// Stand-in: Iron's Spellbooks' InscriptionTableMenu.
package io.redspace.ironsspellbooks.gui.inscription_table;

import net.minecraft.world.inventory.*;

public class InscriptionTableMenu extends AccessMenu {
	public static final MenuType<InscriptionTableMenu> TYPE = new MenuType<>((i, v, b) -> new InscriptionTableMenu(i, v, null));
	public InscriptionTableMenu(int id, net.minecraft.world.entity.player.Inventory inventory, ContainerLevelAccess access) {
		super(TYPE, id, access, net.minecraft.core.registries.BuiltInRegistries.BLOCK.get(net.minecraft.resources.ResourceLocation.parse("irons_spellbooks:inscription_table")));
	}
}

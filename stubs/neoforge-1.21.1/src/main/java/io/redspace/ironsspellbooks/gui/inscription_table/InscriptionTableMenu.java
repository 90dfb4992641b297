// Stand-in for Iron's Spellbooks' inscription table menu: valid near its block.
package io.redspace.ironsspellbooks.gui.inscription_table;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class InscriptionTableMenu extends AccessMenu {
    public static final MenuType<InscriptionTableMenu> TYPE = new MenuType<>((i, v, b) -> new InscriptionTableMenu(i, v, ContainerLevelAccess.NULL));

    public InscriptionTableMenu(int id, Inventory inventory, ContainerLevelAccess access) {
        super(TYPE, id, access, BuiltInRegistries.BLOCK.get(ResourceLocation.parse("irons_spellbooks:inscription_table")));
    }
}

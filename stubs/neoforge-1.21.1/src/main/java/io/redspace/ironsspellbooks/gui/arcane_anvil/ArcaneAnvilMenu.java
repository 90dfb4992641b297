// Stand-in for Iron's Spellbooks' arcane anvil menu: valid near its block.
package io.redspace.ironsspellbooks.gui.arcane_anvil;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class ArcaneAnvilMenu extends AccessMenu {
    public static final MenuType<ArcaneAnvilMenu> TYPE = new MenuType<>((i, v, b) -> new ArcaneAnvilMenu(i, v, ContainerLevelAccess.NULL));

    public ArcaneAnvilMenu(int id, Inventory inventory, ContainerLevelAccess access) {
        super(TYPE, id, access, BuiltInRegistries.BLOCK.get(ResourceLocation.parse("irons_spellbooks:arcane_anvil")));
    }
}

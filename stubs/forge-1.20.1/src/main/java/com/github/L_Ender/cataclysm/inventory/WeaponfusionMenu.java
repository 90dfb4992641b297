// Stand-in for Cataclysm's WeaponfusionMenu
package com.github.L_Ender.cataclysm.inventory;

import com.github.L_Ender.cataclysm.Cataclysm;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class WeaponfusionMenu extends AbstractContainerMenu {
    public static final MenuType<WeaponfusionMenu> TYPE = new MenuType<>((id, inv, buf) -> new WeaponfusionMenu(id, inv, ContainerLevelAccess.f_39287_));
    public WeaponfusionMenu(int id, Inventory inventory, ContainerLevelAccess access) { super(TYPE, id, access, Cataclysm.MECHANICAL_FUSION_ANVIL, null); }
}

// Stand-in for Iron's Spellbooks' scroll forge menu: valid near its forge.
package io.redspace.ironsspellbooks.gui.scroll_forge;

import io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile;
import io.redspace.ironsspellbooks.registries.MenuRegistry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ScrollForgeMenu extends AbstractContainerMenu {
    public final ScrollForgeTile blockEntity;

    public ScrollForgeMenu(int id, Inventory inventory, RegistryFriendlyByteBuf extraData) {
        this(id, inventory, (ScrollForgeTile) inventory.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    public ScrollForgeMenu(int id, Inventory inventory, ScrollForgeTile blockEntity) {
        super(MenuRegistry.SCROLL_FORGE_MENU.get(), id);
        this.blockEntity = blockEntity;
    }

    @Override
    public boolean stillValid(Player player) {
        return blockEntity != null && Container.stillValidBlockEntity(blockEntity, player);
    }
}

// Stand-in: Iron's Spellbooks' scroll forge menu.
package io.redspace.ironsspellbooks.gui.scroll_forge;

import io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile;
import net.minecraft.world.entity.player.*;

public class ScrollForgeMenu extends net.minecraft.world.inventory.AbstractContainerMenu {
	public final ScrollForgeTile blockEntity;
	public ScrollForgeMenu(int id, Inventory inventory, net.minecraft.network.RegistryFriendlyByteBuf extraData) {
		this(id, inventory, (ScrollForgeTile) inventory.player.level().getBlockEntity(extraData.readBlockPos()));
	}
	public ScrollForgeMenu(int id, Inventory inventory, ScrollForgeTile blockEntity) {
		super(io.redspace.ironsspellbooks.registries.MenuRegistry.SCROLL_FORGE_MENU.get(), id);
		this.blockEntity = blockEntity;
	}
	@Override public boolean stillValid(Player player) { return blockEntity != null && net.minecraft.world.Container.stillValidBlockEntity(blockEntity, player); }
}

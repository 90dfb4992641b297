// Stand-in: Placebo's menu on the block entity at its position.
package dev.shadowsoffire.placebo.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class BlockEntityMenu<T extends BlockEntity> extends AbstractContainerMenu {
	protected final T tile;
	protected final BlockPos pos;
	@SuppressWarnings("unchecked")
	protected BlockEntityMenu(MenuType<?> type, int id, Inventory inventory, BlockPos pos) {
		super(type, id);
		this.pos = pos;
		this.tile = (T) inventory.player.level().getBlockEntity(pos);
	}
	@Override public boolean stillValid(Player player) { return tile != null && net.minecraft.world.Container.stillValidBlockEntity(tile, player); }
}

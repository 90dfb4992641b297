// Stand-in: of Minecraft's block menus.
package net.minecraft.world.inventory;

import net.minecraft.world.level.block.Block;

public abstract class AccessMenu extends AbstractContainerMenu {
	private final ContainerLevelAccess access;
	private final Block block;
	protected AccessMenu(MenuType<?> type, int id, ContainerLevelAccess access, Block block) {
		super(type, id);
		this.access = access;
		this.block = block;
	}
	@Override public boolean stillValid(net.minecraft.world.entity.player.Player player) { return stillValid(access, player, block); }
}

// Stand-in: Minecraft's menu, with a type and an id, open while valid.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int containerId;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
	public MenuType<?> getType() { return menuType; }
	public abstract boolean stillValid(Player player);
	protected static boolean stillValid(ContainerLevelAccess access, Player player, net.minecraft.world.level.block.Block block) {
		return access.evaluate((level, pos) -> level.getBlockState(pos).is(block) && player.blockPosition().distSqr(pos) <= 64).orElse(true);
	}
}

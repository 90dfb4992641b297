// Stand-in: Minecraft's menu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	private final MenuType<?> type;
	public final int containerId;
	protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; containerId = id; }
	public MenuType<?> getType() { return type; }
	public abstract boolean stillValid(Player p);
	// A client menu has no access (null) and is always valid.
	protected static boolean stillValid(ContainerLevelAccess a, Player p, net.minecraft.world.level.block.Block b) {
		return a == null || a.evaluate((l, pos) -> l.getBlockState(pos).is(b) && p.blockPosition().distSqr(pos) <= 64).orElse(true);
	}
}

// Stand-in: Minecraft's Container.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
	ItemStack getItem(int slot);
	void setItem(int slot, ItemStack stack);
	default boolean stillValid(Player player) { return true; }
	static boolean stillValidBlockEntity(net.minecraft.world.level.block.entity.BlockEntity entity, Player player) {
		return entity.getLevel() == player.level() && player.blockPosition().distSqr(entity.getBlockPos()) <= 64;
	}
}

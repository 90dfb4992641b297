// Stand-in: the Aether's incubator: fuel (slot 1) warms the egg (slot 0) until a moa owned by the player hatches.
package com.aetherteam.aether.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class IncubatorBlockEntity extends AbstractFurnaceBlockEntity {
	private Player player;
	public IncubatorBlockEntity(BlockPos pos, BlockState state) { super(pos, state, com.aetherteam.aether.recipe.AetherRecipeTypes.INCUBATION, 2); }
	public void setPlayer(Player player) { this.player = player; }
	@Override protected boolean hasRoomFor(net.minecraft.world.item.ItemStack result) { return true; }
	@Override protected void finish(net.minecraft.world.item.crafting.Recipe recipe) {
		var moa = new com.aetherteam.aether.entity.passive.Moa(level, player == null ? null : player.getUUID());
		BlockPos at = getBlockPos().above();
		moa.setPos(at.getX(), at.getY(), at.getZ());
		level.addFreshEntity(moa);
		items[0].shrink(1);
	}
	public static void serverTick(net.minecraft.world.level.Level level, BlockPos pos, BlockState state, IncubatorBlockEntity entity) {
		AbstractFurnaceBlockEntity.serverTick(level, pos, state, entity);
	}
}

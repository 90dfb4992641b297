// Stand-in: Minecraft's Level (the stand-in world places no blocks; block entities live in menus and players' data).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.RecipeManager;

public abstract class Level extends net.neoforged.neoforge.attachment.AttachmentHolder {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(ResourceLocation.parse("overworld")), NETHER = new ResourceKey<>(ResourceLocation.parse("the_nether"));
	private static final net.minecraft.core.HolderLookup.Provider REGISTRIES = new net.minecraft.core.HolderLookup.Provider() { };
	public final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	private final RecipeManager recipes;
	public final java.util.List<net.minecraft.world.entity.Entity> entities = new java.util.ArrayList<>();
	protected Level(boolean client, ResourceKey<Level> dimension, RecipeManager recipes) { isClientSide = client; this.dimension = dimension; this.recipes = recipes; }
	public ResourceKey<Level> dimension() { return dimension; }
	public net.minecraft.core.HolderLookup.Provider registryAccess() { return REGISTRIES; }
	public RecipeManager getRecipeManager() { return recipes; }
	public net.minecraft.world.level.block.state.BlockState getBlockState(BlockPos pos) { return net.minecraft.world.level.block.Blocks.AIR.defaultBlockState(); }
	public net.minecraft.world.level.block.entity.BlockEntity getBlockEntity(BlockPos pos) { return null; }
	public void addFreshEntity(net.minecraft.world.entity.Entity e) { entities.add(e); }
}

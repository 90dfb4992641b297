// Stand-in: Minecraft's Level: side, dimension, placed blocks and block entities, entities, recipes.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level extends net.neoforged.neoforge.attachment.AttachmentHolder {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(ResourceLocation.parse("overworld")), NETHER = new ResourceKey<>(ResourceLocation.parse("the_nether"));
	private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() { };
	public final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	private final RecipeManager recipeManager;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<net.minecraft.world.entity.Entity> entities = new ArrayList<>();
	protected Level(boolean isClientSide, ResourceKey<Level> dimension, RecipeManager recipeManager) {
		this.isClientSide = isClientSide;
		this.dimension = dimension;
		this.recipeManager = recipeManager;
	}
	public ResourceKey<Level> dimension() { return dimension; }
	public HolderLookup.Provider registryAccess() { return REGISTRIES; }
	public RecipeManager getRecipeManager() { return recipeManager; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void addFreshEntity(net.minecraft.world.entity.Entity entity) { entities.add(entity); }
	public void setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock block) {
			blockEntities.put(pos, block.newBlockEntity(pos, state));
			blockEntities.get(pos).setLevel(this);
		}
	}
}

// Stand-in for Apothic Enchanting's library tile: deposited books add points (2^(level-1)) and raise the best level per enchantment.
package dev.shadowsoffire.apothic_enchanting.library;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class EnchLibraryTile extends BlockEntity {
    private CompoundTag points = new CompoundTag();
    private CompoundTag maxLevels = new CompoundTag();

    public EnchLibraryTile(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public int getPoints(String enchantment) { return points.getInt(enchantment); }
    public int getMax(String enchantment) { return maxLevels.getInt(enchantment); }

    public void depositBook(ItemStack book) {
        ItemEnchantments enchantments = book.get(DataComponents.STORED_ENCHANTMENTS);
        if (enchantments == null) {
            return;
        }
        enchantments.levels().forEach((id, level) -> {
            points.putInt(id, getPoints(id) + (1 << level - 1));
            maxLevels.putInt(id, Math.max(getMax(id), level));
        });
        book.shrink(1);
        setChanged();
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        points = tag.getCompound("Points").copy();
        maxLevels = tag.getCompound("Levels").copy();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.put("Points", points.copy());
        tag.put("Levels", maxLevels.copy());
    }
}

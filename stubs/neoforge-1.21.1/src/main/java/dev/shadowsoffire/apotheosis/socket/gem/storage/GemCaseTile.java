// Stand-in for Apotheosis's gem case: stores gems by gem and purity; two of a purity and a material upgrade to the next.
package dev.shadowsoffire.apotheosis.socket.gem.storage;

import dev.shadowsoffire.apotheosis.socket.gem.*;
import dev.shadowsoffire.placebo.reload.DynamicHolder;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GemCaseTile extends BlockEntity {
    private CompoundTag gems = new CompoundTag();

    public GemCaseTile(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public int getCount(DynamicHolder<Gem> gem, Purity purity) {
        return gems.getInt(gem.getId() + "/" + purity);
    }

    private void add(DynamicHolder<Gem> gem, Purity purity, int n) {
        gems.putInt(gem.getId() + "/" + purity, getCount(gem, purity) + n);
    }

    public void depositGem(ItemStack gem) {
        DynamicHolder<Gem> holder = gem.get(Gem.GEM);
        if (holder != null && gem.has(Gem.PURITY)) {
            add(holder, gem.get(Gem.PURITY), gem.getCount());
            gem.setCount(0);
            setChanged();
        }
    }

    public ItemStack extractGem(DynamicHolder<Gem> gem, Purity purity, int num) {
        int n = Math.min(num, getCount(gem, purity));
        if (n <= 0) {
            return ItemStack.EMPTY;
        }
        add(gem, purity, -n);
        setChanged();
        return Gem.createStack(gem, purity, n);
    }

    public boolean upgradeGem(DynamicHolder<Gem> gem, Purity newPurity, Container matInv) {
        if (newPurity.ordinal() == 0) {
            return false;
        }
        Purity from = Purity.values()[newPurity.ordinal() - 1];
        if (getCount(gem, from) < 2 || matInv.getItem(0).isEmpty()) {
            return false;
        }
        matInv.getItem(0).shrink(1);
        add(gem, from, -2);
        add(gem, newPurity, 1);
        setChanged();
        return true;
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        gems = tag.getCompound("gems").copy();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.put("gems", gems.copy());
    }
}

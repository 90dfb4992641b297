// Stand-in: Apotheosis's gem case: gems stored by gem and purity; two of a purity and a material make one of the next.
package dev.shadowsoffire.apotheosis.socket.gem.storage;

import dev.shadowsoffire.apotheosis.socket.gem.*;
import dev.shadowsoffire.placebo.reload.DynamicHolder;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class GemCaseTile extends net.minecraft.world.level.block.entity.BlockEntity {
	private CompoundTag gems = new CompoundTag();
	public GemCaseTile(BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state); }
	public int getCount(DynamicHolder<Gem> gem, Purity purity) { return gems.getInt(gem.getId() + "/" + purity); }
	private void add(DynamicHolder<Gem> gem, Purity purity, int n) {
		gems.putInt(gem.getId() + "/" + purity, getCount(gem, purity) + n);
		setChanged();
	}
	public void depositGem(ItemStack gem) {
		if (gem.has(Gem.GEM) && gem.has(Gem.PURITY)) {
			add(gem.get(Gem.GEM), gem.get(Gem.PURITY), gem.getCount());
			gem.setCount(0);
		}
	}
	public ItemStack extractGem(DynamicHolder<Gem> gem, Purity purity, int num) {
		int n = Math.min(num, getCount(gem, purity));
		if (n <= 0) return ItemStack.EMPTY;
		add(gem, purity, -n);
		return Gem.createStack(gem, purity, n);
	}
	public boolean upgradeGem(DynamicHolder<Gem> gem, Purity newPurity, net.minecraft.world.Container matInv) {
		Purity from = newPurity.ordinal() == 0 ? null : Purity.values()[newPurity.ordinal() - 1];
		if (from == null || getCount(gem, from) < 2 || matInv.getItem(0).isEmpty()) return false;
		matInv.getItem(0).shrink(1);
		add(gem, from, -2);
		add(gem, newPurity, 1);
		return true;
	}
	@Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { gems = tag.getCompound("gems").copy(); }
	@Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { tag.put("gems", gems.copy()); }
}

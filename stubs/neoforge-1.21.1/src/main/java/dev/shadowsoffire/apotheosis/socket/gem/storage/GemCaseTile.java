// Stand-in: Apotheosis's gem case: gems stored by gem and purity; two of a purity and a material make one of the next.
package dev.shadowsoffire.apotheosis.socket.gem.storage;

import dev.shadowsoffire.apotheosis.socket.gem.*;
import dev.shadowsoffire.placebo.reload.DynamicHolder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class GemCaseTile extends net.minecraft.world.level.block.entity.BlockEntity {
	private CompoundTag gems = new CompoundTag();
	public GemCaseTile(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state); }
	public int getCount(DynamicHolder<Gem> g, Purity p) { return gems.getInt(g.getId() + "/" + p); }
	private void add(DynamicHolder<Gem> g, Purity p, int n) { gems.putInt(g.getId() + "/" + p, getCount(g, p) + n); }
	public void depositGem(ItemStack gem) {
		if (gem.has(Gem.GEM) && gem.has(Gem.PURITY)) add(gem.get(Gem.GEM), gem.get(Gem.PURITY), gem.getCount());
		gem.setCount(0);
	}
	public ItemStack extractGem(DynamicHolder<Gem> g, Purity p, int num) {
		int n = Math.min(num, getCount(g, p));
		add(g, p, -n);
		return n > 0 ? Gem.createStack(g, p, n) : ItemStack.EMPTY;
	}
	public boolean upgradeGem(DynamicHolder<Gem> g, Purity to, net.minecraft.world.Container matInv) {
		Purity from = Purity.values()[Math.max(0, to.ordinal() - 1)];
		if (from == to || getCount(g, from) < 2 || matInv.getItem(0).isEmpty()) return false;
		matInv.getItem(0).shrink(1);
		add(g, from, -2);
		add(g, to, 1);
		return true;
	}
	@Override protected void loadAdditional(CompoundTag t, net.minecraft.core.HolderLookup.Provider r) { gems = t.getCompound("gems").copy(); }
	@Override protected void saveAdditional(CompoundTag t, net.minecraft.core.HolderLookup.Provider r) { t.put("gems", gems.copy()); }
}

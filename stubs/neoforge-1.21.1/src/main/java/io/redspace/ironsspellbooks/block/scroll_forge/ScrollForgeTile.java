// Stand-in: Iron's Spellbooks' scroll forge: ink, paper and focus (slots 0-2) and a chosen spell make a scroll in slot 3.
package io.redspace.ironsspellbooks.block.scroll_forge;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.items.ItemStackHandler;

public class ScrollForgeTile extends net.minecraft.world.level.block.entity.BlockEntity implements net.minecraft.world.MenuProvider {
	private final ItemStackHandler items = new ItemStackHandler(4);
	public ScrollForgeTile(BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state); }
	public ItemStackHandler getItemHandler() { return items; }
	public void setRecipeSpell(String spellId) {
		var scroll = net.minecraft.world.item.ItemStack.EMPTY;
		if (!items.getStackInSlot(0).isEmpty() && !items.getStackInSlot(1).isEmpty() && !items.getStackInSlot(2).isEmpty()) {
			scroll = new net.minecraft.world.item.ItemStack(net.minecraft.core.registries.BuiltInRegistries.ITEM.get(net.minecraft.resources.ResourceLocation.parse("irons_spellbooks:scroll")));
			CompoundTag spell = new CompoundTag();
			spell.putString("spell", spellId);
			scroll.set(net.minecraft.core.component.DataComponents.CUSTOM_DATA, net.minecraft.world.item.component.CustomData.of(spell));
		}
		items.setStackInSlot(3, scroll);
	}
	@Override public net.minecraft.world.inventory.AbstractContainerMenu createMenu(int id, net.minecraft.world.entity.player.Inventory inv, net.minecraft.world.entity.player.Player p) {
		return new io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu(id, inv, this);
	}
	@Override public net.minecraft.network.chat.Component getDisplayName() { return net.minecraft.network.chat.Component.translatable("ui.irons_spellbooks.scroll_forge_title"); }
	@Override protected void loadAdditional(CompoundTag t, HolderLookup.Provider r) { items.deserializeNBT(r, t.getCompound("inventory")); }
	@Override protected void saveAdditional(CompoundTag t, HolderLookup.Provider r) { t.put("inventory", items.serializeNBT(r)); }
}

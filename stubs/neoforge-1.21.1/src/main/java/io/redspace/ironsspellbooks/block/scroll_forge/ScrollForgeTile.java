// Stand-in: Iron's Spellbooks' scroll forge: ink, paper and focus (slots 0-2) and a chosen spell make a scroll in slot 3.
package io.redspace.ironsspellbooks.block.scroll_forge;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

public class ScrollForgeTile extends net.minecraft.world.level.block.entity.BlockEntity implements net.minecraft.world.MenuProvider {
	private final ItemStackHandler itemHandler = new ItemStackHandler(4);
	public ScrollForgeTile(BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state); }
	public ItemStackHandler getItemHandler() { return itemHandler; }
	public void setRecipeSpell(String spellId) {
		ItemStack scroll = ItemStack.EMPTY;
		if (!itemHandler.getStackInSlot(0).isEmpty() && !itemHandler.getStackInSlot(1).isEmpty() && !itemHandler.getStackInSlot(2).isEmpty()) {
			scroll = new ItemStack(net.minecraft.core.registries.BuiltInRegistries.ITEM.get(net.minecraft.resources.ResourceLocation.parse("irons_spellbooks:scroll")));
			CompoundTag spell = new CompoundTag();
			spell.putString("spell", spellId);
			scroll.set(DataComponents.CUSTOM_DATA, net.minecraft.world.item.component.CustomData.of(spell));
		}
		itemHandler.setStackInSlot(3, scroll);
	}
	@Override public net.minecraft.world.inventory.AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		return new io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu(id, inventory, this);
	}
	@Override public Component getDisplayName() { return Component.translatable("ui.irons_spellbooks.scroll_forge_title"); }
	@Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { itemHandler.deserializeNBT(registries, tag.getCompound("inventory")); }
	@Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { tag.put("inventory", itemHandler.serializeNBT(registries)); }
}

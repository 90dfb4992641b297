// Stand-in for Minecraft's container component: the items a block item carries.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public record ItemContainerContents(List<ItemStack> items) {
    public static ItemContainerContents fromItems(List<ItemStack> items) {
        return new ItemContainerContents(items.stream().map(ItemStack::copy).toList());
    }

    public void copyInto(ItemStack[] out) {
        for (int i = 0; i < out.length; i++) {
            out[i] = i < items.size() ? items.get(i).copy() : ItemStack.EMPTY;
        }
    }

    public CompoundTag save() {
        ListTag list = new ListTag();
        items.forEach(s -> list.add(s.saveOptional(null)));
        CompoundTag tag = new CompoundTag();
        tag.put("items", list);
        return tag;
    }

    public static ItemContainerContents load(CompoundTag tag) {
        return new ItemContainerContents(tag.getList("items").stream().map(t -> ItemStack.parseOptional(null, (CompoundTag) t)).toList());
    }
}

// Stand-in for Minecraft's ContainerHelper: slots saved as a list of items with their slot index.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
    public static void saveAllItems(CompoundTag tag, ItemStack[] items, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.length; i++) {
            if (!items[i].isEmpty()) {
                CompoundTag item = items[i].saveOptional(registries);
                item.putInt("Slot", i);
                list.add(item);
            }
        }
        tag.put("Items", list);
    }

    public static void loadAllItems(CompoundTag tag, ItemStack[] items, HolderLookup.Provider registries) {
        Arrays.fill(items, ItemStack.EMPTY);
        for (Tag t : tag.getList("Items")) {
            CompoundTag item = (CompoundTag) t;
            items[item.getInt("Slot")] = ItemStack.parseOptional(registries, item);
        }
    }
}

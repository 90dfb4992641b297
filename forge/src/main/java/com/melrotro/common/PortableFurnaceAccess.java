package com.melrotro.common;

import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;

// The player's portable furnace, smoker or blast furnace, as PortableFurnaceTicker and the furnace menus see it
public interface PortableFurnaceAccess {
    AbstractFurnaceBlockEntity furnaceEntity();

    int getPortableData(int index);

    void setPortableData(int index, int value);

    ContainerData portableDataAccess();

    int getPortableBurnTime(ItemStack stack);
}

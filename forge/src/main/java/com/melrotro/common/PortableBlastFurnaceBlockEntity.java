/*
 * A blast furnace block entity with no place in any level, kept as a player's portable blast
 * furnace. It is exposed through PortableFurnaceAccess so the shared ticker and the furnace menus
 * can reach its container data and fuel values without knowing the concrete type.
 */
package com.melrotro.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public class PortableBlastFurnaceBlockEntity extends BlastFurnaceBlockEntity implements PortableFurnaceAccess {
    public PortableBlastFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    /**
     * Answers true for any player, with no distance or block check.
     */
    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6596_() {
    }

    @Override
    public AbstractFurnaceBlockEntity furnaceEntity() {
        return this;
    }

    @Override
    public int getPortableData(int index) {
        return f_58311_.m_6413_(index);
    }

    @Override
    public void setPortableData(int index, int value) {
        f_58311_.m_8050_(index, value);
    }

    @Override
    public ContainerData portableDataAccess() {
        return f_58311_;
    }

    @Override
    public int getPortableBurnTime(ItemStack stack) {
        // Fuel is valued with the blast-furnace recipe type, so Forge's burn-time hook can give a
        // different value than for the other portable furnaces.
        return ForgeHooks.getBurnTime(stack, RecipeType.f_44109_);
    }
}

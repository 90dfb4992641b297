// Stand-in for Forge's ForgeHooks
package net.minecraftforge.common;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public final class ForgeHooks {
    // Forge posts AnvilRepairEvent with this chance of damaging the anvil; no listener changes it here
    public static float onAnvilRepair(Player player, ItemStack output, ItemStack left, ItemStack right) { return 0.12F; }
    /**
     * Ignores recipeType and reads only the vanilla fuel table; Forge also consults the item and
     * FurnaceFuelBurnTimeEvent.
     */
    public static int getBurnTime(ItemStack stack, RecipeType<?> recipeType) { return AbstractFurnaceBlockEntity.m_58423_().getOrDefault(stack.m_41720_(), 0); }
    public static InteractionResult onItemRightClick(Player player) {
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player);
        return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : null;
    }
}

// Stand-in for Minecraft's AbstractFurnaceBlockEntity
package net.minecraft.world.level.block.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
    /**
     * Minecraft saves no BurnDuration, recomputing it from the fuel slot on load, and also saves
     * the used recipes, which this stub does not.
     */
    private static final String[] DATA_KEYS = {"BurnTime", "BurnDuration", "CookTime", "CookTimeTotal"};
    protected final ContainerData f_58311_ = new ContainerData.Simple(4);
    public final Map<ResourceLocation, Integer> recipesUsed = new HashMap<>();
    private final RecipeType<? extends AbstractCookingRecipe> recipeType;
    protected AbstractFurnaceBlockEntity(BlockPos pos, BlockState state, RecipeType<? extends AbstractCookingRecipe> recipeType) {
        super(pos, state, 3);
        this.recipeType = recipeType;
    }
    // Another input restarts the cook, timed by the recipe that the level's recipe manager finds for it
    public void m_6836_(int slot, ItemStack stack) {
        boolean same = !stack.m_41619_() && ItemStack.m_150942_(stack, m_8020_(slot));
        // Minecraft also caps the stack at the slot limit here; this stub does not.
        super.m_6836_(slot, stack);
        if (slot == 0 && !same) {
            f_58311_.m_8050_(3, ((ServerLevel) f_58857_).m_7465_().m_44015_(recipeType, (Container) this, f_58857_).map(AbstractCookingRecipe::m_43753_).orElse(200));
            f_58311_.m_8050_(2, 0);
        }
    }
    public static Map<Item, Integer> m_58423_() {
        Map<Item, Integer> fuel = new HashMap<>();
        fuel.put(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("lava_bucket")), 20000);
        fuel.put(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("coal")), 1600);
        fuel.put(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("stick")), 100);
        return fuel;
    }
    /**
     * A null recipe throws here; Minecraft skips it.
     */
    public void m_6029_(Recipe<?> recipe) { recipesUsed.merge(recipe.m_6423_(), 1, Integer::sum); }
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        for (int i = 0; i < DATA_KEYS.length; i++) { f_58311_.m_8050_(i, tag.m_128451_(DATA_KEYS[i])); }
    }
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        for (int i = 0; i < DATA_KEYS.length; i++) { tag.m_128405_(DATA_KEYS[i], f_58311_.m_6413_(i)); }
    }
}

// Stand-in for Minecraft's AbstractFurnaceBlockEntity
package net.minecraft.world.level.block.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
    private static final String[] DATA_KEYS = {"BurnTime", "BurnDuration", "CookTime", "CookTimeTotal"};
    protected final ContainerData f_58311_ = new ContainerData.Simple(4);
    public final Map<ResourceLocation, Integer> recipesUsed = new HashMap<>();
    protected AbstractFurnaceBlockEntity(BlockPos pos, BlockState state) { super(pos, state, 3); }
    public static Map<Item, Integer> m_58423_() {
        Map<Item, Integer> fuel = new HashMap<>();
        fuel.put(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("lava_bucket")), 20000);
        fuel.put(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("coal")), 1600);
        fuel.put(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("stick")), 100);
        return fuel;
    }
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

// Stand-in for Minecraft's BrewingStandBlockEntity
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BrewingStandBlockEntity extends BaseContainerBlockEntity {
    protected final ContainerData f_58971_ = new ContainerData.Simple(2);
    private int lastBottles = -1;
    public BrewingStandBlockEntity(BlockPos pos, BlockState state) { super(pos, state, 5); }
    // Data 0 is the brew time left, 1 the fuel left
    public static void m_155285_(Level level, BlockPos pos, BlockState state, BrewingStandBlockEntity stand) {
        ContainerData data = stand.f_58971_;
        ItemStack fuel = stand.m_8020_(4);
        if (data.m_6413_(1) <= 0 && fuel.m_150930_(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("blaze_powder")))) {
            data.m_8050_(1, 20);
            fuel.m_41774_(1);
        }
        boolean brewable = false;
        for (int i = 0; i < 3; i++) { brewable |= PotionBrewing.hasMix(stand.m_8020_(i), stand.m_8020_(3)); }
        if (data.m_6413_(0) > 0) {
            // Minecraft also ends the brew when the ingredient changes item; here it keeps
            // counting.
            data.m_8050_(0, brewable ? data.m_6413_(0) - 1 : 0);
            if (brewable && data.m_6413_(0) == 0) {
                for (int i = 0; i < 3; i++) { stand.m_6836_(i, PotionBrewing.mix(stand.m_8020_(3), stand.m_8020_(i))); }
                // Minecraft also gives back the ingredient's crafting remainder, such as a bucket;
                // here it only shrinks.
                stand.m_8020_(3).m_41774_(1);
            }
            stand.m_6596_();
        } else if (brewable && data.m_6413_(1) > 0) { data.m_8050_(1, data.m_6413_(1) - 1); data.m_8050_(0, 400); stand.m_6596_(); }
        // The game shows the bottles on the block: a changed set of bottles is written to a brewing stand state at pos
        int bottles = 0;
        for (int i = 0; i < 3; i++) { bottles |= stand.m_8020_(i).m_41619_() ? 0 : 1 << i; }
        if (bottles != stand.lastBottles) {
            stand.lastBottles = bottles;
            // The state is written back unchanged; Minecraft first sets a bottle property per
            // slot.
            if (state.m_60713_(Blocks.f_50255_)) { level.m_7731_(pos, state, 2); }
        }
    }
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        f_58971_.m_8050_(0, tag.m_128451_("BrewTime"));
        f_58971_.m_8050_(1, tag.m_128451_("Fuel"));
    }
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("BrewTime", f_58971_.m_6413_(0));
        tag.m_128405_("Fuel", f_58971_.m_6413_(1));
    }
}

// Stand-in for Minecraft's Level
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    public final boolean f_46443_;
    public final List<ItemStack> droppedItems = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected Level(boolean clientSide) { f_46443_ = clientSide; }
    public RegistryAccess m_9598_() { return RegistryAccess.EMPTY; }
    /**
     * Always null here, unlike Minecraft.
     */
    public BlockEntity m_7702_(BlockPos pos) { return null; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    /**
     * Ignores the flags and returns nothing, where Minecraft's returns whether the block changed.
     */
    public void m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
    // Plays through the sound engine in the game; there is no sound device here
    public void m_5594_(Player player, BlockPos pos, ResourceLocation sound, SoundSource source, float volume, float pitch) { }
}

// Stand-in for Minecraft's Entity with Forge's capability provider
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private boolean capabilitiesValid = true;
    private Level level;
    private double x;
    /**
     * Starts at height 64, where Minecraft's entities start at the origin.
     */
    private double y = 64;
    private double z;
    protected Entity(Level level) { this.level = level; MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities)); }
    public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        return capabilities.values().stream().filter(provider -> capabilitiesValid)
                .map(provider -> provider.getCapability(capability, null)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
    }
    public void invalidateCaps() { capabilitiesValid = false; }
    public void reviveCaps() { capabilitiesValid = true; }
    /**
     * Writes only the ForgeCaps tag; Minecraft's save also writes position, motion and the other
     * entity data.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable) { caps.m_128365_(key.toString(), serializable.serializeNBT()); }
        });
        tag.m_128365_("ForgeCaps", caps);
        return tag;
    }
    @SuppressWarnings("unchecked")
    public void m_20258_(CompoundTag tag) {
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable) {
                ((INBTSerializable<Tag>) serializable).deserializeNBT(tag.m_128469_("ForgeCaps").m_128469_(key.toString()));
            }
        });
    }
}

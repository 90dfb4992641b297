// Stand-in for Forge's AttachCapabilitiesEvent
package net.minecraftforge.event;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
    private final T object;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    /**
     * Fills the caller's map, while Forge's event takes a type and keeps its own map.
     */
    public AttachCapabilitiesEvent(T object, Map<ResourceLocation, ICapabilityProvider> capabilities) {
        this.object = object;
        this.capabilities = capabilities;
    }
    public T getObject() { return object; }
    public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
        if (capabilities.putIfAbsent(key, provider) != null) { throw new IllegalStateException("Duplicate Capability Key: " + key); }
    }
}

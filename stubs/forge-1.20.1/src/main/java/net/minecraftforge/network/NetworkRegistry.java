// Stand-in for Forge's NetworkRegistry
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkRegistry {
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
        // Forge applies these predicates only to the remote side's version.
        if (!clientAccepted.test(version.get()) || !serverAccepted.test(version.get())) {
            throw new IllegalStateException("Channel " + name + " refuses its own version");
        }
        return new SimpleChannel();
    }
}

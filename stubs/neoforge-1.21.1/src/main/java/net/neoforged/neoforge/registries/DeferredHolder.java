// Stand-in for NeoForge's DeferredHolder: a registry entry bound when the registration event runs.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    T value;

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry entry not bound yet");
        }
        return value;
    }
}

// Stand-in for NeoForge's ModConfigSpec: config values a server admin (or a test) sets.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;

public class ModConfigSpec {
    public static class ConfigValue<T> implements Supplier<T> {
        private T value;

        public ConfigValue(T defaultValue) { value = defaultValue; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }
}

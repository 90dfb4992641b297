// Stand-in for Forge's ForgeConfigSpec
package net.minecraftforge.common;

import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private boolean loaded;
    public void acceptConfig() { loaded = true; }
    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        public Builder comment(String comment) { return this; }
        /**
         * Path and element validator are ignored here, while Forge checks each element when the
         * config loads.
         */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> validator) { return new ConfigValue<>(spec, defaultValue); }
        public ForgeConfigSpec build() { return spec; }
    }
    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private T value;
        ConfigValue(ForgeConfigSpec spec, T value) { this.spec = spec; this.value = value; }
        public T get() {
            if (!spec.loaded) { throw new IllegalStateException("Cannot get config value before config is loaded"); }
            return value;
        }
        public void set(T value) { this.value = value; }
    }
}

// Stand-in: NeoForge's config values.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
	public static class ConfigValue<T> implements java.util.function.Supplier<T> {
		private T value;
		public ConfigValue(T defaultValue) { value = defaultValue; }
		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}
}

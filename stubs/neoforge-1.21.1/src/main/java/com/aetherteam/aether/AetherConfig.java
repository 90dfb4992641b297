// Stand-in: the Aether's server config values read here.
package com.aetherteam.aether;

import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public final class AetherConfig {
	public static final Server SERVER = new Server();
	public static final class Server {
		public final ConfigValue<Boolean> sun_altar_whitelist = new ConfigValue<>(false), sync_aether_time = new ConfigValue<>(false);
		public final ConfigValue<java.util.List<String>> sun_altar_dimensions = new ConfigValue<>(java.util.List.of());
	}
}

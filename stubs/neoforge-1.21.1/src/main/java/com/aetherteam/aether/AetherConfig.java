// Stand-in for the Aether's server config values the project reads.
package com.aetherteam.aether;

import java.util.List;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public final class AetherConfig {
    public static final Server SERVER = new Server();

    public static final class Server {
        public final ConfigValue<Boolean> sun_altar_whitelist = new ConfigValue<>(false);
        public final ConfigValue<List<String>> sun_altar_dimensions = new ConfigValue<>(List.of());
        public final ConfigValue<Boolean> sync_aether_time = new ConfigValue<>(false);
    }
}

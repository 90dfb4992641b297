// Stand-in for the Aether's sun altar whitelist of player profiles.
package com.aetherteam.aether.command;

import com.mojang.authlib.GameProfile;
import java.util.*;

public class SunAltarWhitelist {
    public static final SunAltarWhitelist INSTANCE = new SunAltarWhitelist();
    private final Set<UUID> ids = new HashSet<>();

    public void add(GameProfile profile) { ids.add(profile.getId()); }
    public boolean isWhiteListed(GameProfile profile) { return ids.contains(profile.getId()); }
}

// Stand-in: the Aether's sun altar whitelist of players.
package com.aetherteam.aether.command;

import com.mojang.authlib.GameProfile;

public class SunAltarWhitelist {
	public static final SunAltarWhitelist INSTANCE = new SunAltarWhitelist();
	private final java.util.Set<java.util.UUID> ids = new java.util.HashSet<>();
	public void add(GameProfile profile) { ids.add(profile.getId()); }
	public boolean isWhiteListed(GameProfile profile) { return ids.contains(profile.getId()); }
}

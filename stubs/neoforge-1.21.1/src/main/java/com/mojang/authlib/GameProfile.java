// Stand-in: authlib's player profile.
package com.mojang.authlib;

public record GameProfile(java.util.UUID getId, String getName) {
}

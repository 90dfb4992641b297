// Stand-in for Forge's ModList
package net.minecraftforge.fml;

import java.util.*;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    final Set<String> mods = new HashSet<>();
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return mods.contains(modId); }
}

// Stand-in for Apotheosis' mod class
package dev.shadowsoffire.apotheosis;

import dev.shadowsoffire.apotheosis.adventure.Adventure;
import dev.shadowsoffire.apotheosis.ench.Ench;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("apotheosis")
public class Apotheosis {
    public Apotheosis(FMLJavaModLoadingContext context) { Adventure.Blocks.REFORGING_TABLE.get(); Ench.Blocks.LIBRARY.get(); }
}

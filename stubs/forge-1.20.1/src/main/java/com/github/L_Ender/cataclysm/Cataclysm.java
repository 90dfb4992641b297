// Stand-in for Cataclysm's mod class
package com.github.L_Ender.cataclysm;

import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("cataclysm")
public class Cataclysm {
    public static final Block MECHANICAL_FUSION_ANVIL = Blocks.register("cataclysm:mechanical_fusion_anvil", new Block());
    public Cataclysm(FMLJavaModLoadingContext context) { }
}

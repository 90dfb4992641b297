// Stand-in for the game's bootstrap: registers the vanilla items the stand-in world knows and the stand-in mods' blocks, items and packets.
package net.minecraft.server;

import com.aetherteam.aether.network.packet.clientbound.OpenSunAltarPacket;
import dev.shadowsoffire.apotheosis.affix.TableTile;
import dev.shadowsoffire.apotheosis.socket.gem.Gem;
import dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseTile;
import dev.shadowsoffire.apothic_enchanting.library.EnchLibraryTile;
import io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile;
import io.redspace.ironsspellbooks.network.ScrollForgeSelectSpellPacket;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class Bootstrap {
    private static final String[] ITEMS = {"raw_iron", "iron_ingot", "coal", "blaze_powder", "nether_wart", "potion", "paper",
            "enchanted_book", "aether:ambrosium_shard", "aether:icestone", "aether:blue_moa_egg", "aether:zanite_gemstone",
            "apotheosis:gem", "apotheosis:gem_dust", "irons_spellbooks:scroll", "irons_spellbooks:common_ink", "irons_spellbooks:focus"};
    private static boolean done;

    public static synchronized void bootStrap() {
        if (done) {
            return;
        }
        done = true;
        DataComponents.CUSTOM_DATA.id();
        Gem.GEM.id();
        for (String id : ITEMS) {
            BuiltInRegistries.ITEM.register(id, new Item());
        }
        for (String id : new String[] {"aether:altar", "aether:freezer", "aether:incubator", "aether:sun_altar", "apotheosis:gem_cutting_table",
                "irons_spellbooks:inscription_table", "irons_spellbooks:arcane_anvil"}) {
            Blocks.register(id, new Block());
        }
        for (String id : new String[] {"reforging_table", "simple_reforging_table", "salvaging_table", "augmenting_table"}) {
            Blocks.register("apotheosis:" + id, new BaseEntityBlock(TableTile::new));
        }
        Blocks.register("apotheosis:gem_case", new BaseEntityBlock(GemCaseTile::new));
        Blocks.register("apotheosis:ender_gem_case", new BaseEntityBlock(GemCaseTile::new));
        Blocks.register("apothic_enchanting:library", new BaseEntityBlock(EnchLibraryTile::new));
        Blocks.register("apothic_enchanting:ender_library", new BaseEntityBlock(EnchLibraryTile::new));
        Blocks.register("irons_spellbooks:scroll_forge", new BaseEntityBlock(ScrollForgeTile::new));
        new PayloadRegistrar("aether").playToClient(OpenSunAltarPacket.TYPE, OpenSunAltarPacket.STREAM_CODEC, OpenSunAltarPacket::execute);
        new PayloadRegistrar("irons_spellbooks").playToServer(ScrollForgeSelectSpellPacket.TYPE, ScrollForgeSelectSpellPacket.STREAM_CODEC, ScrollForgeSelectSpellPacket::handle);
    }
}

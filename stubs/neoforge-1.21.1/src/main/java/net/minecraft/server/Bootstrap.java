// Stand-in: the game's bootstrap: plain vanilla items, and the stand-in mods' blocks, items and packets.
package net.minecraft.server;

import com.aetherteam.aether.network.packet.clientbound.OpenSunAltarPacket;
import io.redspace.ironsspellbooks.network.ScrollForgeSelectSpellPacket;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.*;

public final class Bootstrap {
	private static final String[] ITEMS = {"raw_iron", "iron_ingot", "coal", "blaze_powder", "nether_wart", "potion", "paper", "enchanted_book",
			"aether:ambrosium_shard", "aether:icestone", "aether:blue_moa_egg", "aether:zanite_gemstone", "apotheosis:gem", "apotheosis:gem_dust",
			"irons_spellbooks:scroll", "irons_spellbooks:common_ink", "irons_spellbooks:focus"};
	public static void bootStrap() {
		net.minecraft.core.component.DataComponents.CUSTOM_DATA.id();
		dev.shadowsoffire.apotheosis.socket.gem.Gem.GEM.id();
		for (String id : ITEMS) BuiltInRegistries.ITEM.register(id, new net.minecraft.world.item.Item());
		for (String id : "aether:altar aether:freezer aether:incubator aether:sun_altar apotheosis:gem_cutting_table irons_spellbooks:inscription_table irons_spellbooks:arcane_anvil".split(" ")) {
			Blocks.register(id, new Block());
		}
		for (String id : "reforging_table simple_reforging_table salvaging_table augmenting_table".split(" ")) {
			Blocks.register("apotheosis:" + id, new BaseEntityBlock(dev.shadowsoffire.apotheosis.affix.TableTile::new));
		}
		Blocks.register("apotheosis:gem_case", new BaseEntityBlock(dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseTile::new));
		Blocks.register("apotheosis:ender_gem_case", new BaseEntityBlock(dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseTile::new));
		Blocks.register("apothic_enchanting:library", new BaseEntityBlock(dev.shadowsoffire.apothic_enchanting.library.EnchLibraryTile::new));
		Blocks.register("apothic_enchanting:ender_library", new BaseEntityBlock(dev.shadowsoffire.apothic_enchanting.library.EnchLibraryTile::new));
		Blocks.register("irons_spellbooks:scroll_forge", new BaseEntityBlock(io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile::new));
		new net.neoforged.neoforge.network.registration.PayloadRegistrar().playToClient(OpenSunAltarPacket.TYPE, OpenSunAltarPacket.STREAM_CODEC, OpenSunAltarPacket::execute)
				.playToServer(ScrollForgeSelectSpellPacket.TYPE, ScrollForgeSelectSpellPacket.STREAM_CODEC, ScrollForgeSelectSpellPacket::handle);
	}
}

// Stand-in: the game's bootstrap: plain items, and the stand-in mods' blocks and packets.
package net.minecraft.server;

import com.aetherteam.aether.network.packet.clientbound.OpenSunAltarPacket;
import io.redspace.ironsspellbooks.network.ScrollForgeSelectSpellPacket;
import net.minecraft.world.level.block.*;

public final class Bootstrap {
	public static void bootStrap() {
		net.minecraft.core.component.DataComponents.CUSTOM_DATA.id(); // component types must be known before any stack is parsed
		dev.shadowsoffire.apotheosis.socket.gem.Gem.GEM.id();
		for (String id : ("raw_iron iron_ingot coal blaze_powder potion paper enchanted_book aether:ambrosium_shard aether:icestone aether:blue_moa_egg "
				+ "aether:zanite_gemstone apotheosis:gem irons_spellbooks:scroll irons_spellbooks:common_ink irons_spellbooks:focus").split(" ")) {
			net.minecraft.core.registries.BuiltInRegistries.ITEM.register(id, new net.minecraft.world.item.Item());
		}
		for (String id : "aether:altar aether:freezer aether:incubator aether:sun_altar apotheosis:gem_cutting_table irons_spellbooks:inscription_table irons_spellbooks:arcane_anvil".split(" ")) {
			Blocks.register(id, new Block());
		}
		for (String id : "reforging_table simple_reforging_table salvaging_table augmenting_table".split(" ")) Blocks.register("apotheosis:" + id, new BaseEntityBlock(dev.shadowsoffire.apotheosis.affix.TableTile::new));
		for (String id : "gem_case ender_gem_case".split(" ")) Blocks.register("apotheosis:" + id, new BaseEntityBlock(dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseTile::new));
		for (String id : "library ender_library".split(" ")) Blocks.register("apothic_enchanting:" + id, new BaseEntityBlock(dev.shadowsoffire.apothic_enchanting.library.EnchLibraryTile::new));
		Blocks.register("irons_spellbooks:scroll_forge", new BaseEntityBlock(io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile::new));
		new net.neoforged.neoforge.network.registration.PayloadRegistrar().playToClient(OpenSunAltarPacket.TYPE, OpenSunAltarPacket.STREAM_CODEC, OpenSunAltarPacket::execute)
				.playToServer(ScrollForgeSelectSpellPacket.TYPE, ScrollForgeSelectSpellPacket.STREAM_CODEC, ScrollForgeSelectSpellPacket::handle);
	}
}

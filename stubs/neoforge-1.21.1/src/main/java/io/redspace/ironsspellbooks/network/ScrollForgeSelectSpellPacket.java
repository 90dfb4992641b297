// Stand-in: Iron's Spellbooks' packet choosing the spell of the scroll forge at a position.
package io.redspace.ironsspellbooks.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ScrollForgeSelectSpellPacket implements net.minecraft.network.protocol.common.custom.CustomPacketPayload {
	public static final Type<ScrollForgeSelectSpellPacket> TYPE = new Type<>(net.minecraft.resources.ResourceLocation.parse("irons_spellbooks:scroll_forge_select_spell"));
	public static final StreamCodec<RegistryFriendlyByteBuf, ScrollForgeSelectSpellPacket> STREAM_CODEC = StreamCodec.of((buf, p) -> {
		buf.writeBlockPos(p.pos);
		buf.writeUtf(p.spellId);
	}, buf -> new ScrollForgeSelectSpellPacket(buf.readBlockPos(), buf.readUtf()));
	private final BlockPos pos;
	private final String spellId;
	public ScrollForgeSelectSpellPacket(BlockPos pos, String spellId) { this.pos = pos; this.spellId = spellId; }
	@Override public Type<ScrollForgeSelectSpellPacket> type() { return TYPE; }
	public static void handle(ScrollForgeSelectSpellPacket packet, IPayloadContext context) {
		context.enqueueWork(() -> {
			if (context.player().level().getBlockEntity(packet.pos) instanceof io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile forge) forge.setRecipeSpell(packet.spellId);
		});
	}
}

/*
 * Takes over handling of the scroll forge spell-selection packet when its position is virtual. It
 * reads the packet's private position and spell id through shadowed fields. On the game thread, it
 * applies the spell only to the player's open scroll forge menu at that same position. The
 * original handler is cancelled for virtual positions and runs as before for all others.
 */
package com.melrotro.mixin;

import com.melrotro.common.PortableWorkstationsIronsSpellbooks;

import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import io.redspace.ironsspellbooks.network.ScrollForgeSelectSpellPacket;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ScrollForgeSelectSpellPacket.class, remap = false)
public abstract class IronsScrollForgeSelectSpellPacketMixin {
    @Shadow
    @Final
    private BlockPos pos;

    @Shadow
    @Final
    private String spellId;

    @Inject(method = "handle", at = @At("HEAD"), cancellable = true, remap = false)
    private static void portableWorkstations$handleVirtualScrollForge(
            ScrollForgeSelectSpellPacket packet,
            IPayloadContext context,
            CallbackInfo ci
    ) {
        // The mixin is merged into the packet class at runtime, so this cast is how a static
        // handler reaches the shadowed private fields.
        IronsScrollForgeSelectSpellPacketMixin packetAccessor = (IronsScrollForgeSelectSpellPacketMixin) (Object) packet;
        BlockPos packetPos = packetAccessor.pos;
        if (!PortableWorkstationsIronsSpellbooks.isScrollForgeVirtualPos(packetPos)) {
            return;
        }

        // Both values are captured before the lambda so the queued work does not need the packet.
        String spellId = packetAccessor.spellId;
        // enqueueWork defers the menu access to the main thread rather than running it on the
        // network thread.
        context.enqueueWork(() -> {
            Player player = context.player();
            AbstractContainerMenu menu = player.containerMenu;
            // A packet whose position differs from the open menu's tile, or arrives while another
            // menu is open, changes nothing.
            if (menu instanceof ScrollForgeMenu scrollForgeMenu
                    && scrollForgeMenu.blockEntity != null
                    && packetPos.equals(scrollForgeMenu.blockEntity.getBlockPos())) {
                scrollForgeMenu.blockEntity.setRecipeSpell(spellId);
            }
        });
        // Cancelled for every virtual position, even when the menu check later fails, so the
        // original handler never sees a virtual position.
        ci.cancel();
    }
}

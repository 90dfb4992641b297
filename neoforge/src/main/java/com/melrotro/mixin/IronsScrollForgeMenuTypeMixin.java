/*
 * Intercepts client menu creation from network data for the scroll forge menu type. It peeks at
 * the leading block position and, if that position is virtual, builds the menu around a
 * client-side tile made by PortableWorkstationsIronsSpellbooks. Otherwise it rewinds the buffer
 * and lets the normal factory run.
 */
package com.melrotro.mixin;

import com.melrotro.common.PortableWorkstationsIronsSpellbooks;

import io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile;
import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import io.redspace.ironsspellbooks.registries.MenuRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = MenuType.class, remap = false)
public abstract class IronsScrollForgeMenuTypeMixin {
    @Inject(method = "create(ILnet/minecraft/world/entity/player/Inventory;Lnet/minecraft/network/RegistryFriendlyByteBuf;)Lnet/minecraft/world/inventory/AbstractContainerMenu;", at = @At("HEAD"), cancellable = true, remap = false)
    private void portableWorkstations$createVirtualScrollForgeMenu(int windowId, Inventory playerInv, RegistryFriendlyByteBuf extraData, CallbackInfoReturnable<AbstractContainerMenu> cir) {
        // Every other menu type passes through untouched. The 8-byte minimum matches readBlockPos,
        // which reads one packed long; a shorter buffer could not hold a position.
        if ((Object) this != MenuRegistry.SCROLL_FORGE_MENU.get() || extraData == null || extraData.readableBytes() < Long.BYTES) {
            return;
        }
        // The mark lets the reader index be restored, so the original create reads the same bytes
        // when this path does not take over.
        extraData.markReaderIndex();
        BlockPos pos = extraData.readBlockPos();
        if (PortableWorkstationsIronsSpellbooks.isScrollForgeVirtualPos(pos)) {
            ScrollForgeTile virtualTile = PortableWorkstationsIronsSpellbooks.createClientScrollForgeTile(pos, playerInv.player.level());
            if (virtualTile != null) {
                cir.setReturnValue(new ScrollForgeMenu(windowId, playerInv, virtualTile));
                // Here the position bytes stay consumed, because the original factory is cancelled
                // and will not read them.
                return;
            }
        }
        // Reached when the position is not virtual or no tile could be created; for example, if
        // the reader sat at index 0 before and at 8 after readBlockPos, it is set back to 0.
        extraData.resetReaderIndex();
    }
}

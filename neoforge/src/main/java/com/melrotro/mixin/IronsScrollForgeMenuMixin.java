/*
 * Keeps an Iron's Spellbooks scroll forge menu open when its tile sits at a position that
 * PortableWorkstationsIronsSpellbooks treats as virtual. For any other position, the menu's own
 * validity check runs unchanged.
 */
package com.melrotro.mixin;

import com.melrotro.common.PortableWorkstationsIronsSpellbooks;

import io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile;
import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ScrollForgeMenu.class, remap = false)
public abstract class IronsScrollForgeMenuMixin {
    @Shadow
    @Final
    public ScrollForgeTile blockEntity;

    @Inject(method = "stillValid", at = @At("HEAD"), cancellable = true, remap = false)
    private void portableWorkstations$allowVirtualPosition(Player player, CallbackInfoReturnable<Boolean> cir) {
        // The null guard covers menus built without a tile. Setting a return value at HEAD cancels
        // the original stillValid, so its own checks are skipped only for virtual positions.
        if (blockEntity != null && PortableWorkstationsIronsSpellbooks.isScrollForgeVirtualPos(blockEntity.getBlockPos())) {
            cir.setReturnValue(true);
        }
    }
}

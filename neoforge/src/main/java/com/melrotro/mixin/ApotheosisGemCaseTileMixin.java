/*
 * Marks a gem case as changed after every deposit, extraction and upgrade so that changes reach
 * PortableWorkstationsVirtualTiles. Each handler runs at the return of the Apotheosis method and
 * passes the tile on as a BlockEntity.
 */
package com.melrotro.mixin;

import com.melrotro.common.PortableWorkstationsVirtualTiles;

import dev.shadowsoffire.apotheosis.socket.gem.Gem;
import dev.shadowsoffire.apotheosis.socket.gem.Purity;
import dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseTile;
import dev.shadowsoffire.placebo.reload.DynamicHolder;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = GemCaseTile.class, remap = false)
public abstract class ApotheosisGemCaseTileMixin {
    /**
     * RETURN injections fire after the method body at every return point, so the notification
     * follows each deposit call whatever the outcome.
     */
    @Inject(method = "depositGem", at = @At("RETURN"), remap = false)
    private void portableWorkstations$saveDeposit(ItemStack gem, CallbackInfo ci) {
        // The double cast through Object is needed because the mixin class is not a BlockEntity at
        // compile time; at runtime this is the GemCaseTile.
        PortableWorkstationsVirtualTiles.notifyTileChanged((BlockEntity) (Object) this);
    }

    /**
     * Fires even when extraction hands back an empty stack, since the returned value is never
     * inspected.
     */
    @Inject(method = "extractGem", at = @At("RETURN"), remap = false)
    private void portableWorkstations$saveExtraction(
            DynamicHolder<Gem> gem, Purity purity, int num, CallbackInfoReturnable<ItemStack> cir) {
        PortableWorkstationsVirtualTiles.notifyTileChanged((BlockEntity) (Object) this);
    }

    /**
     * Fires whether the upgrade returns true or false; cir is only present to match the target
     * signature.
     */
    @Inject(method = "upgradeGem", at = @At("RETURN"), remap = false)
    private void portableWorkstations$saveUpgrade(DynamicHolder<Gem> gem, Purity newPurity, Container matInv,
            CallbackInfoReturnable<Boolean> cir) {
        PortableWorkstationsVirtualTiles.notifyTileChanged((BlockEntity) (Object) this);
    }
}

/*
 * Lets Placebo block-entity menus be backed by a virtual block entity instead of the one at the
 * menu's position. When a menu finishes constructing, it asks PortableWorkstationsApotheosis for a
 * pending virtual tile matching its menu type, position and level, and adopts it if one is
 * returned. For positions marked virtual, stillValid always answers true. The pos and tile fields
 * are exposed through PortableWorkstationsMenuAccess.
 */
package com.melrotro.mixin;

import com.melrotro.common.PortableWorkstationsApotheosis;
import com.melrotro.common.PortableWorkstationsMenuAccess;

import dev.shadowsoffire.placebo.menu.BlockEntityMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BlockEntityMenu.class, remap = false)
public abstract class BlockEntityMenuMixin implements PortableWorkstationsMenuAccess {

    @Shadow
    @Final
    @Mutable
    protected BlockEntity tile;

    @Shadow
    @Final
    protected BlockPos pos;

    @Override
    public BlockPos portableWorkstations$getPos() {
        return this.pos;
    }

    @Override
    public BlockEntity portableWorkstations$getTile() {
        return this.tile;
    }

    // Swaps in a pending virtual block entity for this menu, if one was registered for the position
    @Inject(method = "<init>", at = @At("RETURN"))
    private void portableWorkstations$setVirtualTile(MenuType<?> menuType, int windowId, Inventory playerInv, BlockPos pos, CallbackInfo callbackInfo) {
        BlockEntity virtualTile = PortableWorkstationsApotheosis.consumeVirtualTile(menuType, pos, playerInv.f_35978_.m_9236_());
        // A null result leaves the tile that the original constructor assigned.
        if (virtualTile != null) {
            this.tile = virtualTile;
        }
    }

    // Menus opened at a virtual position stay valid regardless of the player's distance
    @Inject(method = {"stillValid", "m_6875_"}, at = @At("HEAD"), cancellable = true, remap = false)
    private void portableWorkstations$allowVirtualPosition(Player player, CallbackInfoReturnable<Boolean> callbackInfo) {
        // For non-virtual positions the return value is left unset, so the original validity check
        // runs.
        if (PortableWorkstationsApotheosis.isVirtualPosition(this.pos)) {
            callbackInfo.setReturnValue(true);
        }
    }
}

/*
 * Catches mouse presses before the handler's own code runs, so that while the workstation wheel is
 * open, a left or right click picks the hovered entry instead of reaching the game. The hovered
 * slot is refreshed, matched to the client entry list and sent as an action request. A left click
 * then closes the wheel.
 */
package com.melrotro.mixin.client;

import com.melrotro.client.PortableWorkstationsClientState;
import com.melrotro.client.PortableWorkstationsWheelState;
import com.melrotro.network.PortableWorkstationsNetwork;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;

import org.lwjgl.glfw.GLFW;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public abstract class PortableWorkstationsMouseMixin {
    @Inject(method = "onPress", at = @At("HEAD"), cancellable = true)
    private void portableWorkstations$handleWheelClick(
        long window,
        int button,
        int action,
        int modifiers,
        CallbackInfo callbackInfo
    ) {
        Minecraft client = Minecraft.m_91087_();
        // Only intercept left/right button presses while the wheel is open
        if (window != client.m_91268_().m_85439_() || !PortableWorkstationsWheelState.isOpen() || action != GLFW.GLFW_PRESS || button != GLFW.GLFW_MOUSE_BUTTON_LEFT && button != GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
            return;
        }

        // The press is cancelled before the index check, so clicks on empty space inside the open
        // wheel are swallowed too.
        callbackInfo.cancel();
        PortableWorkstationsWheelState.updateHoveredIndex(client.m_91268_().m_85445_(), client.m_91268_().m_85446_());

        int hoveredIndex = PortableWorkstationsWheelState.hoveredIndex();
        // A negative index means nothing is hovered, and the upper bound keeps get from throwing
        // when the index exceeds the list.
        if (hoveredIndex < 0 || hoveredIndex >= PortableWorkstationsClientState.entries().size()) {
            return;
        }

        PortableWorkstationsClientState.ClientEntry entry = PortableWorkstationsClientState.entries().get(hoveredIndex);
        // Right click requests retrieval and keeps the wheel open
        boolean retrieve = button == GLFW.GLFW_MOUSE_BUTTON_RIGHT;
        PortableWorkstationsNetwork.requestAction(entry.type(), retrieve);

        if (!retrieve) {
            PortableWorkstationsWheelState.close();
        }
    }
}

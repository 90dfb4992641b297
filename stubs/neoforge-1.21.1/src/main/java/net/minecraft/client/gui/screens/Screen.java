// Stand-in: Minecraft's titled screen.
package net.minecraft.client.gui.screens;

public record Screen(net.minecraft.network.chat.Component getTitle) {
}

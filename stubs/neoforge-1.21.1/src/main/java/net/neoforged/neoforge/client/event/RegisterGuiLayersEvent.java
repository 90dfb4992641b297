// Stand-in: NeoForge's GUI layer registration.
package net.neoforged.neoforge.client.event;

public class RegisterGuiLayersEvent extends net.neoforged.bus.api.Event {
	public void registerAboveAll(net.minecraft.resources.ResourceLocation id, net.minecraft.client.gui.LayeredDraw.Layer layer) { net.minecraft.client.Minecraft.LAYERS.add(layer); }
}

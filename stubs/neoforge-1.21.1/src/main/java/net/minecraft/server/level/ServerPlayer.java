// Stand-in: Minecraft's server player: opens menus on both sides (as the open-screen packet does), closes them, uses items, travels.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	// The client's player when this one is the integrated server's local player, else null.
	public net.minecraft.client.player.LocalPlayer clientPlayer;
	private int containerCounter;
	public ServerPlayer(ServerLevel level, com.mojang.authlib.GameProfile profile) { super(level, profile); }
	public ServerLevel serverLevel() { return (ServerLevel) level; }
	public void openMenu(MenuProvider provider) { openMenu(provider, null); }
	public void openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != inventoryMenu) closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null) return;
		containerMenu = menu;
		if (clientPlayer != null) {
			RegistryFriendlyByteBuf extraData = pos == null ? null : new RegistryFriendlyByteBuf();
			if (pos != null) extraData.writeBlockPos(pos);
			clientPlayer.containerMenu = menu.getType().create(containerCounter, clientPlayer.getInventory(), extraData);
		}
	}
	public void closeContainer() {
		NeoForge.EVENT_BUS.post(new PlayerContainerEvent.Close(this, containerMenu));
		containerMenu = inventoryMenu;
		if (clientPlayer != null) clientPlayer.containerMenu = clientPlayer.inventoryMenu;
	}
	// Using the selected item in the air, as the use-item packet does.
	public void useItem() { NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this)); }
	public void changeDimension(ServerLevel to) {
		level = to;
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
	}
	public void restoreFrom(ServerPlayer old, boolean keepEverything) { copyAttachmentsFrom(old, keepEverything); }
}

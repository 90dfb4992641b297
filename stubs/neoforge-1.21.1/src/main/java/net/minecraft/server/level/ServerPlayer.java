// Stand-in: Minecraft's server player: opens menus on both sides (as the open-screen packet does), closes them, uses items, travels.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.neoforged.neoforge.event.entity.player.*;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	// The client's player when this is the integrated server's local player.
	public net.minecraft.client.player.LocalPlayer clientPlayer;
	private int containerCounter;
	public ServerPlayer(ServerLevel level, com.mojang.authlib.GameProfile profile) { super(level, profile); }
	public ServerLevel serverLevel() { return (ServerLevel) level; }
	public void openMenu(MenuProvider provider) { openMenu(provider, null); }
	public void openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != inventoryMenu) closeContainer();
		containerCounter = containerCounter % 100 + 1;
		var menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null) return;
		containerMenu = menu;
		if (clientPlayer == null) return;
		var extraData = pos == null ? null : new net.minecraft.network.RegistryFriendlyByteBuf();
		if (pos != null) extraData.writeBlockPos(pos);
		clientPlayer.containerMenu = menu.getType().create(containerCounter, clientPlayer.getInventory(), extraData);
	}
	public void closeContainer() {
		EVENT_BUS.post(new PlayerContainerEvent.Close(this, containerMenu));
		containerMenu = inventoryMenu;
		if (clientPlayer != null) clientPlayer.containerMenu = clientPlayer.inventoryMenu;
	}
	// Using the selected item in the air, as the use-item packet does.
	public void useItem() { EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this)); }
	public void changeDimension(ServerLevel to) {
		level = to;
		EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
	}
	public void restoreFrom(ServerPlayer old, boolean keepEverything) { copyAttachmentsFrom(old, keepEverything); }
}

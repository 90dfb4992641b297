// Stand-in: NeoForge's event of using the held item in the air.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public abstract class PlayerInteractEvent extends PlayerEvent {
	protected PlayerInteractEvent(Player player) { super(player); }
	public static class RightClickItem extends PlayerInteractEvent implements net.neoforged.bus.api.ICancellableEvent {
		public RightClickItem(Player player) { super(player); }
		public net.minecraft.world.item.ItemStack getItemStack() { return getEntity().getInventory().getSelected(); }
	}
}

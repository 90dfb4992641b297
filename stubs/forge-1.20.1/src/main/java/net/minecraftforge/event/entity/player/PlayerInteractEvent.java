// Stand-in for Forge's PlayerInteractEvent.RightClickItem
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PlayerInteractEvent extends PlayerEvent {
    protected PlayerInteractEvent(Player player) { super(player); }
    /**
     * No hand is tracked here; Forge returns the stack held in the event's hand.
     */
    public ItemStack getItemStack() { return getEntity().m_150109_().m_36056_(); }
    public static class RightClickItem extends PlayerInteractEvent {
        private InteractionResult cancellationResult = InteractionResult.PASS;
        public RightClickItem(Player player) { super(player); }
        public InteractionResult getCancellationResult() { return cancellationResult; }
        public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
    }
}

// Stand-in for Minecraft's player Inventory
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public int f_35977_;
    public Inventory(Player player) { super(36); f_35978_ = player; }
    public ItemStack m_36056_() { return m_8020_(f_35977_); }
    public boolean m_36054_(ItemStack stack) {
        // Fills slots in order, empty or matching; Minecraft tops up matching stacks before using
        // empty slots.
        for (int slot = 0; slot < m_6643_() && !stack.m_41619_(); slot++) {
            ItemStack held = m_8020_(slot);
            if (held.m_41619_()) {
                m_6836_(slot, stack.m_41777_());
                stack.m_41764_(0);
            } else if (ItemStack.m_150942_(held, stack)) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        return stack.m_41619_();
    }
}

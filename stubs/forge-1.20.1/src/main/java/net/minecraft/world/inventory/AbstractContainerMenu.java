// Stand-in for Minecraft's AbstractContainerMenu
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    private final List<Slot> slots = new ArrayList<>();
    private final ContainerLevelAccess access;
    private final Block block;
    private final Container container;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this(menuType, containerId, ContainerLevelAccess.f_39287_, null, null); }
    // A menu on a block's position (valid near that block) or on a container (valid while the container is)
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId, ContainerLevelAccess access, Block block, Container container) {
        this.menuType = menuType;
        this.access = access;
        this.block = block;
        this.container = container;
        for (int i = 0; container != null && i < container.m_6643_(); i++) { m_38897_(new Slot(container, i)); }
    }
    public MenuType<?> m_6772_() { return menuType; }
    protected Slot m_38897_(Slot slot) { slots.add(slot); return slot; }
    public Slot m_38853_(int index) { return slots.get(index); }
    public boolean m_6875_(Player player) { return container != null ? container.m_6542_(player) : m_38889_(access, player, block); }
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block) && player.m_20275_(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5) <= 64, true);
    }
    public void m_6199_(Container container) { m_38946_(); }
    public boolean m_6366_(Player player, int id) { return false; }
    // Sends changed slots and data to the client's menu in the game; the stand-in's client menus are not kept in step
    public void m_38946_() { }
    public void m_7511_(int id, int value) { }
    public void m_6877_(Player player) { }
}

// Stand-in: Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.*;

public abstract class Player extends net.minecraft.world.entity.Entity {
	private final Inventory inventory = new Inventory(this);
	private final SimpleContainer enderChest = new SimpleContainer(27);
	private final com.mojang.authlib.GameProfile profile;
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu containerMenu = inventoryMenu;
	public int permissionLevel;
	public final List<Component> messages = new ArrayList<>();
	public final Map<ResourceLocation, Integer> stats = new HashMap<>();
	protected Player(net.minecraft.world.level.Level level, com.mojang.authlib.GameProfile profile) { super(level, profile.getId()); this.profile = profile; }
	public Inventory getInventory() { return inventory; }
	public SimpleContainer getEnderChestInventory() { return enderChest; }
	public com.mojang.authlib.GameProfile getGameProfile() { return profile; }
	public boolean hasPermissions(int level) { return permissionLevel >= level; }
	public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
	public void awardStat(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }
}

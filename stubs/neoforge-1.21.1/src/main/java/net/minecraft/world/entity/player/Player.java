// Stand-in: Minecraft's Player: inventory, ender chest, open menu, profile, permission, messages, stats, drops.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public abstract class Player extends net.minecraft.world.entity.Entity {
	private final Inventory inventory = new Inventory(this);
	private final SimpleContainer enderChestInventory = new SimpleContainer(27);
	private final GameProfile gameProfile;
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu containerMenu = inventoryMenu;
	public int permissionLevel;
	public final List<Component> messages = new ArrayList<>();
	public final Map<ResourceLocation, Integer> stats = new HashMap<>();
	protected Player(net.minecraft.world.level.Level level, GameProfile gameProfile) { super(level, gameProfile.getId()); this.gameProfile = gameProfile; }
	public Inventory getInventory() { return inventory; }
	public SimpleContainer getEnderChestInventory() { return enderChestInventory; }
	public GameProfile getGameProfile() { return gameProfile; }
	public boolean hasPermissions(int level) { return permissionLevel >= level; }
	public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
	public void awardStat(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }
	public ItemEntity drop(ItemStack stack, boolean randomly) {
		ItemEntity entity = new ItemEntity(level, stack);
		entity.setPos(blockPosition().getX(), blockPosition().getY(), blockPosition().getZ());
		level.addFreshEntity(entity);
		return entity;
	}
}

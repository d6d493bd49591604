// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public Component actionBar;

	public Player(Level level, UUID uuid) {
		super(EntityType.f_20532_, level);
		this.f_36095_ = new InventoryMenu(inventory, !level.f_46443_, this);
		CompoundTag tag = new CompoundTag();
		tag.m_128362_("UUID", uuid);
		this.m_20258_(tag);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
	}

	@Override
	public void m_8119_() {
		ForgeEventFactory.onPlayerPreTick(this);
		super.m_8119_();
		cooldowns.m_41518_();
		ForgeEventFactory.onPlayerPostTick(this);
	}

	/**
	 * Fixed at false here, while Minecraft's player is immobile when dead, dying or sleeping.
	 */
	public boolean m_6107_() {
		return false;
	}

	public Inventory m_150109_() { return inventory; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	@Override
	public ItemStack m_21205_() { return inventory.m_36056_(); }

	public void m_5661_(Component message, boolean actionBar) {
		if (actionBar) this.actionBar = message;
	}

	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		return ForgeHooks.onPlayerTossEvent(this, stack, includeThrowerName);
	}

	/**
	 * dropAround and includeThrowerName are ignored in this stub, while Minecraft scatters the
	 * item randomly for dropAround and records the thrower.
	 */
	public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
		if (stack.m_41619_()) return null;
		ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		item.m_20256_(m_20154_().m_82490_(0.3));
		return item;
	}
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ItemEntity extends Entity {
	private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.m_135353_(ItemEntity.class, EntityDataSerializers.f_135033_);

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * Unlike Minecraft, this constructor gives the item no random starting motion or rotation.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20461_, level);
		this.m_6034_(x, y, z);
		this.m_32045_(stack);
	}

	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(DATA_ITEM, ItemStack.f_41583_);
	}

	public ItemStack m_32055_() { return this.f_19804_.m_135370_(DATA_ITEM); }
	public void m_32045_(ItemStack stack) { this.f_19804_.m_135381_(DATA_ITEM, stack); }

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128365_("Item", m_32055_().m_41739_(new CompoundTag()));
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		m_32045_(ItemStack.m_41712_(tag.m_128469_("Item")));
	}

	@Override
	public Packet<?> m_5654_() {
		return new PlayMessages.SpawnEntity(this);
	}
}

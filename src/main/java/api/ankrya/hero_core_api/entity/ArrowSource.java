/*
 * Arrow entity that keeps an ItemStack in its synched entity data. It defines that value with a
 * default Items.f_42412_ stack, writes it under the "Item" key when saved, and reads it back when
 * loaded. m_7941_ returns what m_41777_ gives for the stored stack.
 */
package api.ankrya.hero_core_api.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * An arrow that carries the item stack it was made from (an arrow when given none), synced to
 * clients and given back on pickup.
 */
public class ArrowSource extends AbstractArrow {
	/**
	 * One key shared by every instance. Each entity keeps its own value in f_19804_, and m_8097_
	 * defines that value.
	 */
	public static final EntityDataAccessor<ItemStack> ITEM = SynchedEntityData.m_135353_(ArrowSource.class, EntityDataSerializers.f_135033_);

	public ArrowSource(EntityType<? extends ArrowSource> type, Level level) {
		super(type, level);
	}

	public ArrowSource(EntityType<? extends ArrowSource> type, LivingEntity shooter, Level level) {
		super(type, shooter, level);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// super runs first so the parent's keys are defined before this one. Every instance
		// therefore starts with a stack before getItem is called.
		this.f_19804_.m_135372_(ITEM, new ItemStack(Items.f_42412_));
	}

	public ItemStack getItem() {
		return this.f_19804_.m_135370_(ITEM);
	}

	public void setItem(ItemStack stack) {
		this.f_19804_.m_135381_(ITEM, stack);
	}

	@Override
	protected ItemStack m_7941_() {
		return getItem().m_41777_();
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128365_("Item", getItem().m_41739_(new CompoundTag()));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Replaces whatever the entity held, including the default, with the stack read from
		// "Item". Going through setItem updates the synched value.
		setItem(ItemStack.m_41712_(compound.m_128469_("Item")));
	}
}

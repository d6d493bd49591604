// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Integer> DATA_ARROW_COUNT_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135028_);
	public final List<MobEffectInstance> activeEffects = new ArrayList<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(DATA_ARROW_COUNT_ID, 0);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
	}

	@Override
	public void m_7378_(CompoundTag tag) {
	}

	@Override
	public Packet<?> m_5654_() {
		return new PlayMessages.SpawnEntity(this);
	}

	public int m_21234_() { return this.f_19804_.m_135370_(DATA_ARROW_COUNT_ID); }
	public void m_21317_(int count) { this.f_19804_.m_135381_(DATA_ARROW_COUNT_ID, count); }

	/**
	 * Every instance is added, duplicates included, unlike Minecraft, which merges it with an
	 * active effect of the same type.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		return activeEffects.add(effect);
	}

	public abstract ItemStack m_21205_();
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2.0D;
	private int knockback;
	public Pickup f_36705_ = Pickup.DISALLOWED;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		this.m_5602_(shooter);
		if (shooter instanceof Player) this.f_36705_ = Pickup.ALLOWED;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		this.m_6034_(m_20185_() + m_20184_().f_82479_, m_20186_() + m_20184_().f_82480_, m_20189_() + m_20184_().f_82481_);
	}

	public void m_36781_(double damage) { this.baseDamage = damage; }
	public double m_36789_() { return baseDamage; }
	public void m_36735_(int knockback) { this.knockback = knockback; }
	public int knockback() { return knockback; }

	protected abstract ItemStack m_7941_();

	/**
	 * CREATIVE_ONLY gives false in this stub, while Minecraft lets a player in creative mode pick
	 * the arrow up.
	 */
	public boolean m_142470_(Player player) {
		return switch (f_36705_) {
			case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
			default -> false;
		};
	}

	/**
	 * Unlike Minecraft, pickup here does not wait for the arrow to be in the ground.
	 */
	@Override
	public void m_6123_(Player player) {
		if (!f_19853_.f_46443_ && m_142470_(player)) this.m_146870_();
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128347_("damage", baseDamage);
		tag.m_128405_("Knockback", knockback);
		tag.m_128405_("pickup", f_36705_.ordinal());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		baseDamage = tag.m_128459_("damage");
		knockback = tag.m_128451_("Knockback");
		f_36705_ = Pickup.values()[tag.m_128451_("pickup")];
	}

	@Override
	public Packet<?> m_5654_() {
		return new PlayMessages.SpawnEntity(this);
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}

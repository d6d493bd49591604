/*
 * GeckoLib-animated projectile whose state lives in synchronized entries: a dying flag with a
 * countdown, an auto-clear flag, and animation and texture strings. m_8119_ runs the countdown and
 * the auto-clear check, and each can end in m_146870_. m_6083_ passes Vec3.f_82478_ to m_20256_
 * and runs m_8119_ when canUpdate() allows. While m_20159_() holds, m_6083_ then moves the entity
 * to the m_37282_ entity and copies its m_146908_. The single animation controller plays whatever
 * name ANIMATION currently holds.
 */
package api.ankrya.hero_core_api.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class SpecialEffectEntity extends Projectile implements IAnimatable {
	/**
	 * DeadIF gates the countdown in m_8119_, DeadTime is how many more calls pass before
	 * m_146870_, and AutoClear makes m_146870_ run whenever m_37282_() is null.
	 */
	public static final EntityDataAccessor<Integer> DeadTime
			= SynchedEntityData.m_135353_(SpecialEffectEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DeadIF
			= SynchedEntityData.m_135353_(SpecialEffectEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> AutoClear
			= SynchedEntityData.m_135353_(SpecialEffectEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION
			= SynchedEntityData.m_135353_(SpecialEffectEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE
			= SynchedEntityData.m_135353_(SpecialEffectEntity.class, EntityDataSerializers.f_135030_);
	
	/**
	 * Built once from this and returned by getFactory for GeckoLib's animation handling.
	 */
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
	
	public SpecialEffectEntity(EntityType<? extends SpecialEffectEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Places the entity with m_6034_ after base construction; the owner constructor uses this with
	 * y set to the owner's m_20188_() minus 0.1.
	 */
	protected SpecialEffectEntity(EntityType<? extends SpecialEffectEntity> type, double x, double y, double z, Level level) {
		this(type,level);
		this.m_6034_(x, y, z);
	}

	protected SpecialEffectEntity(EntityType<? extends SpecialEffectEntity> type, LivingEntity owner, Level level) {
		this(type,owner.m_20185_(), owner.m_20188_() - 0.1F, owner.m_20189_(),level);
		this.m_5602_(owner);
		this.m_20329_(owner);
	}

	@NotNull
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	
	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(DeadIF,false);
		this.f_19804_.m_135372_(DeadTime,0);
		this.f_19804_.m_135372_(AutoClear,false);
		this.f_19804_.m_135372_(ANIMATION,"");
		this.f_19804_.m_135372_(TEXTURE,"");
	}
	
	public boolean IFDying() {
		return this.f_19804_.m_135370_(DeadIF);
	}

	public void setDying(boolean flag) {
		this.f_19804_.m_135381_(DeadIF, flag);
	}
	
	public int getDeadTime() {
		return this.f_19804_.m_135370_(DeadTime);
	}
	
	public void setDeadTime(int num) {
		this.f_19804_.m_135381_(DeadTime, num);
	}
	
	public String animationName() {
		return this.f_19804_.m_135370_(ANIMATION);
	}
	
	public String textureLocation() {
		return this.f_19804_.m_135370_(TEXTURE);
	}
	
	public void setAnimationName(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}
	
	public void setTextureLocation(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}
	
	public void setAutoClear(boolean flag) {
		this.f_19804_.m_135381_(AutoClear, flag);
	}
	
	public boolean AutoClear() {
		return this.f_19804_.m_135370_(AutoClear);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.IFDying()) {
			if (this.getDeadTime() > 0) {
				this.setDeadTime(this.getDeadTime() - 1);
			} else {
				m_146870_();
			}
		}
		
		if(this.AutoClear() && this.m_37282_() == null) {
			m_146870_();
		}
	}

	public void m_6123_(@NotNull Player sourceEntity) {
		super.m_6123_(sourceEntity);

		// m_5602_ is called with sourceEntity only while m_37282_() is null, so an existing value
		// is kept.
		if(this.m_37282_() == null) {
			m_5602_(sourceEntity);
		}
		
		// The effect is applied only when sourceEntity.f_19853_.m_5776_() is false.
		if (!sourceEntity.f_19853_.m_5776_()) {
			sourceEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 4, false, false));
		}
	}
	
	public void m_6083_() {
		// m_20256_ is called before the update. m_8119_ runs only when Forge's canUpdate() allows
		// it. Repositioning follows only when m_20159_() is true, so it sees the state that
		// m_8119_ left.
		m_20256_(Vec3.f_82478_);
		if (canUpdate())
			m_8119_();
		if(this.m_20159_()) {
			this._positionSet(this);
		}
	}

	public void _positionSet(Entity entity) {
		_positionSet(entity, Entity::m_6034_);
	}

	/**
	 * Does nothing without an m_37282_ entity. Otherwise it copies that entity's m_146908_ into
	 * this entity and into f_19859_, so the two match. It then calls moveFunction with target and
	 * the owner's m_20185_, m_20186_ and m_20189_. The public overload passes Entity::m_6034_, the
	 * same call the coordinate constructor uses.
	 */
	protected void _positionSet(Entity target, Entity.MoveFunction moveFunction) {
		if(this.m_37282_() != null) {
			Entity owner = m_37282_();
			m_146922_(owner.m_146908_());
			this.f_19859_ = m_146908_();
			moveFunction.m_20372_(target, owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
		}
	}
	
	/**
	 * On every evaluation it sets the controller to the name stored in ANIMATION, held on its last
	 * frame, and always continues, so the played name follows setAnimationName.
	 */
	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		event.getController().setAnimation(new AnimationBuilder().addAnimation(this.animationName(), ILoopType.EDefaultLoopTypes.HOLD_ON_LAST_FRAME));
        return PlayState.CONTINUE;
    }
	
	@Override
	public void registerControllers(AnimationData data) {
        // One controller named movement, with a transition length of 0, driven by
        // movementPredicate.
        data.addAnimationController(new AnimationController(this, "movement", 0, this::movementPredicate));
    }
	
	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	public static void init() {
	}
}

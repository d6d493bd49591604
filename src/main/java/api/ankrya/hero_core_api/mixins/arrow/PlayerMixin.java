/*
 * Adds four per-player throw settings to Player: damage, knockback, pickup permission and launch
 * power. They are kept in the entity's synched data, so both sides see the same values, and they
 * are persisted in the player's save tag. Each value gets a default when the synched data is
 * defined. On save it is written under its core$ key. On load it is restored only when that key is
 * present. The PTIInterfaces getters and setters read and write these same entries, and
 * createOtherProjectile reads them when it launches a tossed item.
 */
package api.ankrya.hero_core_api.mixins.arrow;

import api.ankrya.hero_core_api.interfaces.PTIInterfaces;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity implements PTIInterfaces {

    protected PlayerMixin(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The four accessors are registered on Player.class. Each one must be defined in the entity's
     * data before any get or set, and the defineSynchedData injection below does that while the
     * entity is being built.
     */
    @Unique
    private static final EntityDataAccessor<Float> core$dropDamage = SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135029_);
    @Unique
    private static final EntityDataAccessor<Integer> core$dropKnockBack = SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135028_);
    @Unique
    private static final EntityDataAccessor<Boolean> core$throwPick = SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135035_);
    @Unique
    private static final EntityDataAccessor<Float> core$throwPower = SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135029_);


    //定义数据
    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    protected void defineSynchedData(CallbackInfo ci) {
        // Injected at TAIL, so Player's own entries are already defined. These defaults stay in
        // effect until a save tag or a setter replaces them: damage 5.0, knockback 1, pickup
        // allowed, power 1.0.
        this.f_19804_.m_135372_(core$dropDamage, 5.0F);
        this.f_19804_.m_135372_(core$dropKnockBack, 1);
        this.f_19804_.m_135372_(core$throwPick, true);
        this.f_19804_.m_135372_(core$throwPower,1.0F);
    }

    //存储
    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    public void addAdditionalSaveData(CompoundTag compound, CallbackInfo ci) {
        // Each value is written with the tag type that matches its data type: floats for damage
        // and power, an int for knockback, a boolean for pickup. The read side below uses the same
        // key strings, so a key renamed in one place must be renamed in both.
        compound.m_128350_("core$dropDamage", this.f_19804_.m_135370_(core$dropDamage));
        compound.m_128405_("core$dropKnockBack", this.f_19804_.m_135370_(core$dropKnockBack));
        compound.m_128379_("core$throwPick", this.f_19804_.m_135370_(core$throwPick));
        compound.m_128350_("core$throwPower", this.f_19804_.m_135370_(core$throwPower));
    }

    //读取
    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    public void readAdditionalSaveData(CompoundTag compound, CallbackInfo ci) {
        // Every key is checked before it is read. A tag that lacks a key leaves that setting at
        // its default instead of overwriting it.
        if (compound.m_128441_("core$dropDamage")) {
            this.f_19804_.m_135381_(core$dropDamage, compound.m_128457_("core$dropDamage"));
        }
        if (compound.m_128441_("core$dropKnockBack")) {
            this.f_19804_.m_135381_(core$dropKnockBack, compound.m_128451_("core$dropKnockBack"));
        }
        if (compound.m_128441_("core$throwPick")) {
            this.f_19804_.m_135381_(core$throwPick, compound.m_128471_("core$throwPick"));
        }
        if (compound.m_128441_("core$throwPower")) {
            this.f_19804_.m_135381_(core$throwPower, compound.m_128457_("core$throwPower"));
        }
    }

    @Override
    public float core$getThrowPower(){return this.f_19804_.m_135370_(core$throwPower);}

    @Override
    public float core$getDamage(){
        return this.f_19804_.m_135370_(core$dropDamage);
    }

    @Override
    public int core$getKnockBack(){
        return this.f_19804_.m_135370_(core$dropKnockBack);
    }

    @Override
    public boolean core$getThrowPick(){
        return this.f_19804_.m_135370_(core$throwPick);
    }

    /**
     * The setters write the synched entry directly. A change is therefore sent to tracking clients
     * and included in the next save, with no extra bookkeeping.
     */
    @Override
    public void core$setDamage(float f){
        this.f_19804_.m_135381_(core$dropDamage, f);
    }

    @Override
    public void core$setThrowPower(float f){this.f_19804_.m_135381_(core$throwPower,f);}

    @Override
    public void core$setKnockBack(int i){
        this.f_19804_.m_135381_(core$dropKnockBack, i);
    }

    @Override
    public void core$setThrowPick(boolean b){
        this.f_19804_.m_135381_(core$throwPick, b);
    }

}

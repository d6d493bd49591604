/*
 * Gives every living entity two synced, saved boolean flags, isDIO and ClockUp, and reads them
 * through getters that also require the world's timeStop to match: isDIO counts only at -1 and
 * ClockUp only at 1. Their OR, core$autoGetTimerUser, is what ClientLevelMixin and MinecraftMixin
 * use to pick out timer users.
 */
package api.ankrya.hero_core_api.mixins.timer;

import api.ankrya.hero_core_api.interfaces.LEInterface;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity implements LEInterface {

    /**
     * Both accessors are created once, against LivingEntity, so every living entity carries the
     * two entries; they must be defined in defineSynchedData before any getter or setter touches
     * them.
     */
    @Unique
    private static final EntityDataAccessor<Boolean> core$isDIO = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135035_);
    @Unique
    private static final EntityDataAccessor<Boolean> core$ClockUp = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135035_);

    public LivingEntityMixin(EntityType<?> p_19870_, Level p_19871_) {
        super(p_19870_, p_19871_);
    }

    /**
     * Appends both entries with a false default at the tail, after the entity's own data is
     * defined.
     */
    @Inject(method = "defineSynchedData()V",at = @At("TAIL"),cancellable = true)
    protected void defineSynchedData(CallbackInfo ci) {
        this.f_19804_.m_135372_(core$isDIO, false);
        this.f_19804_.m_135372_(core$ClockUp, false);
    }

    @Inject(method = "addAdditionalSaveData",at = @At("TAIL"),cancellable = true)
    public void addAdditionalSaveData(CompoundTag compound, CallbackInfo ci) {
        compound.m_128379_("core$isDIO", this.f_19804_.m_135370_(this.core$isDIO));
        compound.m_128379_("core$ClockUp", this.f_19804_.m_135370_(this.core$ClockUp));
    }

    /**
     * Each key is applied only when present, so a save without it keeps the false default from
     * defineSynchedData.
     */
    @Inject(method = "readAdditionalSaveData",at = @At("TAIL"),cancellable = true)
    public void readAdditionalSaveData(CompoundTag compound, CallbackInfo ci) {
        if (compound.m_128441_("core$isDIO"))
            this.f_19804_.m_135381_(core$isDIO, compound.m_128471_("core$isDIO"));
        if (compound.m_128441_("core$ClockUp"))
            this.f_19804_.m_135381_(core$ClockUp, compound.m_128471_("core$ClockUp"));
    }
    @Override
    public void core$setIsDIO(boolean isDIO) {
        this.f_19804_.m_135381_(this.core$isDIO, isDIO);
    }

    @Override
    public boolean core$getIsDIO() {
        // Setting the flag alone is not enough: with the flag true and timeStop at 0 or 1 this
        // returns false.
        return this.f_19804_.m_135370_(this.core$isDIO) && HeroCoreApiModVariables.WorldVariables.get(this.f_19853_).timeStop == -1;
    }

    @Override
    public void core$setClockUp(boolean ClockUp) {
        this.f_19804_.m_135381_(this.core$ClockUp, ClockUp);
    }

    @Override
    public boolean core$getClockUp(){
        // Mirrors core$getIsDIO for timeStop 1; for example, a ClockUp flag of true while timeStop
        // is -1 reads as false.
        return this.f_19804_.m_135370_(this.core$ClockUp) && HeroCoreApiModVariables.WorldVariables.get(this.f_19853_).timeStop == 1;
    }

    /**
     * This decides which pass ticks the entity in ClientLevelMixin. For the local player it also
     * decides whether MinecraftMixin.tickTimerUser runs its own tick.
     */
    @Override
    public boolean core$autoGetTimerUser() {
        return this.core$getIsDIO() || this.core$getClockUp();
    }
}

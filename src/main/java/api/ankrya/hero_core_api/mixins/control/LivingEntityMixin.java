/*
 * Gives every LivingEntity a synched boolean FreezeTick flag. The flag starts false, is saved and
 * loaded under the tag key FreezeTick, and is exposed through FTInterface's getter and setter.
 * Unlike the Player settings in the arrow mixin, this key has no core$ prefix, so it must be kept
 * exactly as written to stay compatible with existing saves.
 */
package api.ankrya.hero_core_api.mixins.control;

import api.ankrya.hero_core_api.interfaces.FTInterface;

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
public abstract class LivingEntityMixin extends Entity implements FTInterface {

    /**
     * Because the accessor is registered on LivingEntity.class, every living entity carries the
     * flag, players included.
     */
    @Unique
    private static final EntityDataAccessor<Boolean> core$FreezeTick = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135035_);

    public LivingEntityMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    //定义数据
    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    protected void defineSynchedData(CallbackInfo ci) {
        // Injected at TAIL, after LivingEntity's own entries are defined. The flag stays false
        // until a save tag or the setter changes it.
        this.f_19804_.m_135372_(core$FreezeTick, false);
    }

    //存储数据
    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    public void addAdditionalSaveData(CompoundTag compound, CallbackInfo ci) {
        compound.m_128379_("FreezeTick", this.f_19804_.m_135370_(core$FreezeTick));
    }

    //读取数据
    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    public void readAdditionalSaveData(CompoundTag compound, CallbackInfo ci) {
        // The flag is read only when the key is present, so an entity saved without it keeps
        // false.
        if (compound.m_128441_("FreezeTick"))
            this.f_19804_.m_135381_(core$FreezeTick, compound.m_128471_("FreezeTick"));

    }

    @Override
    public void core$setFreezeTick(boolean bo) {
        // This writes synched data, so a change made on the server reaches clients that are
        // tracking the entity.
        this.f_19804_.m_135381_(core$FreezeTick, bo);
    }

    @Override
    public boolean core$getFreezeTick() {
        return this.f_19804_.m_135370_(core$FreezeTick);
    }
}

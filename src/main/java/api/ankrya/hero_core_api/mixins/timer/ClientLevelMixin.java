/*
 * Divides client entity ticking into two passes keyed on the world's timeStop value. At timeStop 1
 * the injected tickEntities replaces the normal pass and skips timer users, while
 * core$TimeTickEntities, called from MinecraftMixin.runTick, ticks only those users, so each
 * eligible living entity falls into just one pass. At timeStop -1, setSkyFlashTime calls are
 * dropped.
 */
package api.ankrya.hero_core_api.mixins.timer;

import api.ankrya.hero_core_api.interfaces.ClientLevelInterface;
import api.ankrya.hero_core_api.interfaces.LEInterface;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import java.util.function.Supplier;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTickList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientLevel.class)
public abstract class ClientLevelMixin extends Level implements ClientLevelInterface {

    @Shadow
    protected EntityTickList f_171630_;

    @Shadow
    public abstract void m_104639_(Entity entity);

    public ClientLevelMixin(ClientPacketListener clientPacketListener, ClientLevel.ClientLevelData data, ResourceKey<Level> resourceKey, Holder<DimensionType> holder, int i, int j, Supplier<ProfilerFiller> supplier, LevelRenderer levelRenderer, boolean isDebug, long l) {
        super(data, resourceKey, holder, supplier, true, isDebug, l);
    }

    /**
     * Only timeStop 1 takes this path; other values fall through to the normal method, and the
     * ci.cancel() at the end stops the original body from ticking every entity a second time.
     */
    @Inject(method = "tickEntities",at = @At("HEAD"),cancellable = true)
    public void tickEntities(CallbackInfo ci) {
        if(HeroCoreApiModVariables.WorldVariables.get((ClientLevel) (Object) this).timeStop == 1){
            ProfilerFiller profilerfiller = this.m_46473_();
            profilerfiller.m_6180_("entities");
            this.f_171630_.m_156910_((entity) -> {
                if (!entity.m_146910_() && !entity.m_20159_()) {
                    // Entities outside LEInterface, which LivingEntityMixin adds to LivingEntity,
                    // are always ticked here; a living entity whose ClockUp flag is set reports
                    // true from core$autoGetTimerUser at timeStop 1 and is left to
                    // core$TimeTickEntities.
                    if(entity instanceof LEInterface){
                        if(!((LEInterface) entity).core$autoGetTimerUser()){
                            this.m_46653_(this::m_104639_, entity);
                        }
                    }else{
                        this.m_46653_(this::m_104639_, entity);
                    }
                }
            });
            profilerfiller.m_7238_();
            this.m_46463_();
            ci.cancel();
        }
    }

    /**
     * Checks no timeStop itself, but core$getIsDIO needs -1, core$getClockUp needs 1, and runTick
     * never calls this at -1, so when called from runTick it ticks only entities with ClockUp set,
     * at timeStop 1.
     */
    @Unique
    @Override
    public void core$TimeTickEntities() {
        ProfilerFiller profilerfiller = this.m_46473_();
        profilerfiller.m_6180_("entities");
        this.f_171630_.m_156910_((entity) -> {
            if (!entity.m_146910_() && !entity.m_20159_()) {
                if(entity instanceof LEInterface){
                    if(((LEInterface) entity).core$autoGetTimerUser()){
                        this.m_46653_(this::m_104639_, entity);
                    }
                }
            }
        });
        profilerfiller.m_7238_();
    }

    @Inject(method = "setSkyFlashTime",at = @At("HEAD"),cancellable = true)
    public void SkyFlashTime(int i, CallbackInfo ci) {
        // At timeStop -1 the new value is discarded before setSkyFlashTime can store it, so the
        // old value stays in place.
        if(HeroCoreApiModVariables.WorldVariables.get((ClientLevel) (Object) this).timeStop == -1.0){
            ci.cancel();
        }
    }
}

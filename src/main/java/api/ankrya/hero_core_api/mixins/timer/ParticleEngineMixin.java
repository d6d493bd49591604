/*
 * Freezes client particles while the world's timeStop is -1 by cancelling particle list ticking
 * and the engine's close call at their heads.
 */
package api.ankrya.hero_core_api.mixins.timer;

import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import java.util.Map;
import java.util.Queue;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleRenderType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ParticleEngine.class)
public class ParticleEngineMixin {

    @Shadow protected ClientLevel f_107287_;

    @Shadow private Queue<Particle> f_107294_;

    @Shadow private Map<ParticleRenderType, Queue<Particle>> f_107289_;

    @Inject(method = "tickParticleList",at = @At("HEAD"),cancellable = true)
    private void pauseTickParticle(CallbackInfo ci) {
        // With no level set, the timeStop lookup is skipped and the original method runs
        // unchanged.
        if(this.f_107287_ == null){
            return;
        }
        if(HeroCoreApiModVariables.WorldVariables.get(this.f_107287_).timeStop == -1){
            ci.cancel();
        }
    }

    @Inject(method = "close",at = @At("HEAD"),cancellable = true)
    public void close(CallbackInfo ci) {
        if(this.f_107287_ == null){
            return;
        }
        // Same timeStop -1 check as the ticking hook, so while time is stopped the original close
        // body never runs.
        if(HeroCoreApiModVariables.WorldVariables.get(this.f_107287_).timeStop == -1){
            ci.cancel();
        }
    }
}

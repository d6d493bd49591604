/*
 * Freezes client-side ticking while the current world's timeStop variable is -1, either by
 * injecting at the head of tick methods and cancelling them or by changing an argument. Each hook
 * reads timeStop fresh from HeroCoreApiModVariables.WorldVariables for its level, so no state is
 * held here and the hooks can run in any order. Entities that implement LEInterface and whose
 * core$autoGetTimerUser() returns true are exempt from the entity and camera freezes. This lets
 * them keep moving inside a stopped world. Most hooks that look the level up through the Minecraft
 * instance return early when it is null, so they do nothing while no world is loaded.
 */
package api.ankrya.hero_core_api.mixins.timer;

import api.ankrya.hero_core_api.interfaces.LEInterface;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class PauseTickMixin {

    @Mixin(LightTexture.class)
    public abstract static class LightTextureMixin {

        /**
         * 这个方法会在 LightTexture 的 tick 方法执行时调用（头部）
         */
        @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
        private void pauseTick(CallbackInfo ci) {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if(level == null)return;
            if(HeroCoreApiModVariables.WorldVariables.get(level).timeStop==-1){
                ci.cancel();
            }
        }
    }

    @Mixin(Level.class)
    public abstract static class LevelMixin {
        /**
         * Applies to every Level, client or server, so block entities in a stopped level stop
         * ticking on both sides.
         */
        @Inject(method = "tickBlockEntities", at = @At("HEAD"), cancellable = true)
        private void freezeTick(CallbackInfo ci) {
            // 在执行 tick 方法之前添加自定义逻辑
            Level level = (Level)(Object)this;
            if(level == null)return;
            if(HeroCoreApiModVariables.WorldVariables.get(level).timeStop==-1){
                ci.cancel();
            }
        }

    }

    @Mixin(LevelChunk.class)
    public abstract static class LevelChunkMixin {

        @Shadow
        public abstract Level m_62953_();
        /**
         * Returning false makes each chunk of a stopped level report itself as non-ticking to
         * callers of isTicking. For any other timeStop value the original method runs and decides.
         */
        @Inject(method = "isTicking", at = @At("HEAD"), cancellable = true)
        private void isTicking(CallbackInfoReturnable<Boolean> cir) {
            if(m_62953_() == null) return;
            if(HeroCoreApiModVariables.WorldVariables.get(m_62953_()).timeStop==-1){

                cir.setReturnValue(false);
            }
        }
    }

    @Mixin(ClientLevel.class)
    public abstract static class ClientLevelMixin {
        /**
         * One handler covers three methods, so the level tick, the ambient animation tick and the
         * time advance all halt together. The cast is valid because the mixin is applied onto
         * ClientLevel.
         */
        @Inject(method = {"animateTick", "tick", "tickTime"}, at = @At("HEAD"), cancellable = true)
        private void pauseClientTick(CallbackInfo ci) {
            if (HeroCoreApiModVariables.WorldVariables.get((ClientLevel) (Object) this).timeStop==-1){
                ci.cancel();
            }
        }
        /**
         * A top-level entity keeps ticking only if it implements LEInterface and reports itself as
         * a timer user. Any entity without the interface always freezes, and the short-circuit
         * means the cast happens only after instanceof passes.
         */
        @Inject(method = "tickNonPassenger", at = @At("HEAD"), cancellable = true)
        private void freezeTickEntity(Entity entity, CallbackInfo ci) {
            if (HeroCoreApiModVariables.WorldVariables.get((ClientLevel) (Object) this).timeStop==-1){
                if(!(entity instanceof LEInterface)||!((LEInterface)entity).core$autoGetTimerUser()){
                    ci.cancel();
                }
            }
        }
        /**
         * The same rule as for top-level entities is judged on the passenger alone, so a
         * timer-user passenger keeps ticking on a frozen vehicle.
         */
        @Inject(method = "tickPassenger", at = @At("HEAD"), cancellable = true)
        private void freezeTickPassenger(Entity vehicle, Entity passenger, CallbackInfo ci) {
            if (HeroCoreApiModVariables.WorldVariables.get((ClientLevel) (Object) this).timeStop==-1){
                if(!(passenger instanceof LEInterface)||!((LEInterface)passenger).core$autoGetTimerUser()){
                    ci.cancel();
                }
            }
        }
    }

    @Mixin(TextureManager.class)
    public abstract static class TextureManagerMixin {

        /**
         * Halts texture-manager ticking while the client level is stopped.
         */
        @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
        private void pauseTick(CallbackInfo ci) {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if(level == null)return;
            if(HeroCoreApiModVariables.WorldVariables.get(level).timeStop==-1){
                ci.cancel();
            }
        }
    }

    @Mixin(MusicManager.class)
    public abstract static class MusicManagerMixin {

        /**
         * Music manager ticks are cancelled during a stop, so its state does not advance until
         * timeStop changes.
         */
        @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
        private void pauseTick(CallbackInfo ci) {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if(level == null)return;
            if(HeroCoreApiModVariables.WorldVariables.get(level).timeStop==-1){
                ci.cancel();
            }
        }
    }

    @Mixin(Camera.class)
    public abstract static class CameraMixin {
        @Shadow
        private Entity f_90551_;
        @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
        private void pauseTick(CallbackInfo ci) {
        	
        	ClientLevel level = Minecraft.m_91087_().f_91073_;
            if(level == null)return;
            if(HeroCoreApiModVariables.WorldVariables.get(level).timeStop==-1){
				// Only the camera's own entity decides: if it is a timer user, the camera keeps
				// following it while the world stays frozen; any other entity, or none, freezes it.
				if(!(f_90551_ instanceof LEInterface cameraEntity) || !cameraEntity.core$autoGetTimerUser()) ci.cancel();
            }
        }
    }

    @Mixin(ItemInHandRenderer.class)
    public abstract static class ItemInHandRendererMixin {
    	@Shadow
        private Minecraft f_109299_;
        /**
         * Unlike the other hooks, a missing client level cancels this tick instead of letting it
         * run. In a stopped world the tick continues only when f_109299_.f_91074_ is null or
         * reports core$autoGetTimerUser() as true.
         */
        @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
        private void pauseTick(CallbackInfo ci) {
        	
        	ClientLevel level = Minecraft.m_91087_().f_91073_;
            if(level == null)ci.cancel();
            else if(HeroCoreApiModVariables.WorldVariables.get(f_109299_.f_91073_).timeStop==-1){
				
                if(f_109299_.f_91074_!=null && !((LEInterface)f_109299_.f_91074_).core$autoGetTimerUser()) ci.cancel();
            }
        }
    }
    
    @Mixin(LevelRenderer.class)
    public abstract static class LevelRendererMixin {

        /**
         * The general renderer tick and the rain tick stop together.
         */
        @Inject(method = {"tick", "tickRain"}, at = @At("HEAD"), cancellable = true)
        private void pauseTick(CallbackInfo ci) {

            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if(level == null)return;
            if(HeroCoreApiModVariables.WorldVariables.get(level).timeStop==-1){
                ci.cancel();
            }
        }
        /**
         * Index 1 selects the float argument of renderSnowAndRain. Forcing it to 0 in a stopped
         * world feeds the same value every frame, so that argument stops varying between frames.
         */
        @ModifyArg(method = "renderLevel", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/LevelRenderer;renderSnowAndRain(Lnet/minecraft/client/renderer/LightTexture;FDDD)V"), index = 1)
        private float renderSnowAndRain(float original) {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if(level == null)return original;
            return HeroCoreApiModVariables.WorldVariables.get(level).timeStop==-1 ? 0 : original;
        }
    }

    @Mixin(GameRenderer.class)
    public abstract static class GameRendererMixin {
        @Shadow
        @Final
        Minecraft f_109059_;
        @Shadow
        @Final
        public ItemInHandRenderer f_109055_;
        @Shadow
        protected abstract void m_109156_();
        @Shadow
        @Final
        private Camera f_109054_;
    }

    @Mixin(SoundManager.class)
    public abstract static class SoundManagerMixin {
        /**
         * Rewrites the boolean that SoundManager passes to SoundEngine.tick: true while the level
         * is stopped, and the original value otherwise or when no level is loaded.
         */
        @ModifyArg(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/sounds/SoundEngine;tick(Z)V"))
        private boolean pauseTick(boolean original) {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if(level == null)return original;
            return HeroCoreApiModVariables.WorldVariables.get(level).timeStop==-1 ? true : original;
        }
    }
}

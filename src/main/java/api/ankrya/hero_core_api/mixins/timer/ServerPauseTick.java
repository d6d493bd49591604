/*
 * Freezes server-side world simulation while a level's timeStop is -1, and stretches the server
 * loop timing while any level has timeStop set to 1. Hooks on ServerLevel, the end dragon fight
 * and raids cancel their methods at the head. LEInterface entities that report
 * core$autoGetTimerUser() as true still tick. The MinecraftServer hook swaps a timing constant
 * instead. Every hook reads the flag fresh from HeroCoreApiModVariables.WorldVariables, so a
 * change to timeStop takes effect on the next call without any setup.
 */
package api.ankrya.hero_core_api.mixins.timer;

import api.ankrya.hero_core_api.interfaces.LEInterface;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.raid.Raids;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.end.EndDragonFight;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ServerPauseTick {
    @Mixin(ServerLevel.class)
    public abstract static class ServerLevelMixin {
        /**
         * One handler covers nine ServerLevel methods: block, chunk and fluid ticks, time, custom
         * spawners, block-update notices, weather, block events and game events all halt together.
         */
        @Inject(method = {"tickBlock", "tickChunk", "tickFluid", "tickTime", "tickCustomSpawners", "blockUpdated", "advanceWeatherCycle", "runBlockEvents", "gameEvent"},
                at = @At("HEAD"), cancellable = true)
        private void freezeServerTick(CallbackInfo ci) {
            // 在执行 tick 方法之前添加自定义逻辑
            if(HeroCoreApiModVariables.WorldVariables.get((ServerLevel) (Object) this).timeStop==-1){
                ci.cancel();
            }
        }
        /**
         * An entity keeps ticking only if it implements LEInterface and reports itself as a timer
         * user. An entity without the interface always freezes.
         */
        @Inject(method = "tickNonPassenger", at = @At("HEAD"), cancellable = true)
        private void freezeTickEntity(Entity entity, CallbackInfo ci) {
            if (HeroCoreApiModVariables.WorldVariables.get((ServerLevel) (Object) this).timeStop==-1){
                if(!(entity instanceof LEInterface)||!((LEInterface)entity).core$autoGetTimerUser()){
                    ci.cancel();
                }
            }
        }
        /**
         * The same rule is judged on the passenger only, so a timer-user passenger still ticks on
         * a frozen vehicle.
         */
        @Inject(method = "tickPassenger", at = @At("HEAD"), cancellable = true)
        private void freezeTickPassenger(Entity vehicle, Entity passenger, CallbackInfo ci) {
            if (HeroCoreApiModVariables.WorldVariables.get((ServerLevel) (Object) this).timeStop==-1){
                if(!(passenger instanceof LEInterface)||!((LEInterface)passenger).core$autoGetTimerUser()){
                    ci.cancel();
                }
            }
        }
    }
    // 拦截到EndDragonFight
    @Mixin(EndDragonFight.class)
    public abstract static class EndDragonFightMixin {
        @Shadow @Final private ServerLevel f_64061_;
        /**
         * The null guard lets the tick run while the shadowed level is not yet set. Otherwise the
         * dragon fight stops progressing during a stop.
         */
        @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
        private void freezeTick(CallbackInfo ci) {
            if(f_64061_ == null)return; // 服务器没准备好
            if(HeroCoreApiModVariables.WorldVariables.get(f_64061_).timeStop==-1){
                ci.cancel();
            }
        }
    }
    // 拦截到MinecraftServer
    @Mixin(MinecraftServer.class)
    public abstract static class MinecraftServerMixin {
        @Shadow
        public abstract Iterable<ServerLevel> m_129785_();

        /**
         * Every 50L literal in runServer becomes 400 as soon as any level has timeStop 1. For
         * example, two levels with values 0 and 1 yield 400, eight times the original. Only the
         * value 1 triggers this; a level at -1 does not count.
         */
        @ModifyConstant(method = "runServer", constant = @Constant(longValue = 50L))
        private long modifyTickRate(long original) {  
            for(Level level : m_129785_()){
                if(HeroCoreApiModVariables.WorldVariables.get(level).timeStop==1) return 400L;
            }
            return original;
        }
    }
    @Mixin(Raids.class)
    public abstract static class RaidsMixin {
        @Shadow private ServerLevel f_37952_;
        /**
         * Raid ticking is skipped while the raid's level is stopped. A null level lets the tick
         * run.
         */
        @Inject(method = "tick", at =@At("HEAD"), cancellable = true)
        public void tick(CallbackInfo ci) {
            if(f_37952_ == null)return;
            if(HeroCoreApiModVariables.WorldVariables.get(f_37952_).timeStop == -1) {
                ci.cancel();
            }
        }
    }
}

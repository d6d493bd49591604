/*
 * Changes how the client Timer turns elapsed milliseconds into whole ticks, driven by a static
 * mode value set through setmy_msPerTick. Mode 0 lets vanilla advanceTime run. A positive mode is
 * used as milliseconds per tick. Mode -1 divides by SimpleControl.ServerSpeed and accumulates into
 * a private partial tick while the shadowed one stays at zero. re_advanceTime advances that
 * private accumulator against its own clock.
 */
package api.ankrya.hero_core_api.mixins.timer;

import api.ankrya.hero_core_api.help.SimpleControl;
import api.ankrya.hero_core_api.interfaces.TimerInterface;

import net.minecraft.client.Timer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Timer.class)
public class TimerMixin implements TimerInterface{

	/**
	 * Static, so the mode and the if_pause latch are shared by every Timer instance, and
	 * constructing any Timer resets both.
	 */
	@Unique
	private static float my_msPerTick=0;
	@Unique
	private static boolean if_pause = false;
	
	@Inject(method = "<init>", at = @At("TAIL"))
	public void resetOnCreate(float msPerTick, long msNow,CallbackInfo ci) {
		my_msPerTick = 0;
		_tickDelta = 0;
		_lastMs = msNow;
		_partialTick = 0;
		if_pause = false;
	}
	@Shadow public float f_92518_;//partialTick
	@Shadow public float f_92519_;//tickDelta
	@Shadow private long f_92520_;//lastMs
	@Unique public float _partialTick;
	@Unique public float _tickDelta;
	@Unique private long _lastMs;

	/**
	 * The two transition branches run once per mode change. Entering 0 moves the saved private
	 * partial tick back into the shadowed one. Entering -1 moves the shadowed partial tick out and
	 * zeroes it. if_pause records which transition ran last, and setmy_msPerTick presets it so the
	 * matching branch fires.
	 */
	@Inject(method = "advanceTime", at = @At("HEAD"), cancellable = true)
	public void advanceTime(long ms, CallbackInfoReturnable<Integer> cir){
		if(!if_pause && my_msPerTick==0){
			if_pause = true;
			if(_partialTick!=0){
				f_92518_ = _partialTick;
				_partialTick = 0;
			}
		}else if(if_pause && my_msPerTick==-1){
			if_pause = false;
			if(f_92518_!=0){
				_partialTick = f_92518_;
				f_92518_ = 0;
			}
		}
        // Example: with 25 ms per tick, 60 ms elapsed and a partial of 0.3, delta is 2.4 and
        // partial becomes 2.7, so it returns 2 and keeps 0.7. Setting the return value skips
        // vanilla.
        if(my_msPerTick>0){
			f_92519_ = (ms - f_92520_) / my_msPerTick; // tickDelta
			f_92520_ = ms; // lastMs

			f_92518_ += f_92519_;//partialTick
			int j = (int)f_92518_;
			f_92518_ -= (float)j;
			cir.setReturnValue(j);
		}else if(my_msPerTick==-1){
			float speed = SimpleControl.ServerSpeed;
			f_92519_ = (float)(ms - f_92520_) / speed; // tickDelta
			f_92520_ = ms; // lastMs

			_partialTick += f_92519_;
			int j = (int)_partialTick;
			_partialTick -= (float)j;
			cir.setReturnValue(j);
		}
	}

	/**
	 * Setting 0 clears if_pause and setting -1 sets it, so the next advanceTime runs the matching
	 * transition. Other values leave the latch as it is.
	 */
	public @Unique void setmy_msPerTick(float num){
		if(num==0) if_pause = false;
		if(num==-1) if_pause = true;
		my_msPerTick = num;
	}
	/**
	 * Uses its own _lastMs but adds into the same _partialTick as the -1 branch. Example: with
	 * speed 50 and 75 ms elapsed it adds 1.5, so from 0.0 it returns 1 and keeps 0.5.
	 */
	public @Unique int re_advanceTime(long ms) {
		float speed = SimpleControl.ServerSpeed;//加速时间/正常时间
		_tickDelta = (float)(ms - _lastMs) / speed; // tickDelta
		_lastMs = ms; // _lastMs

		_partialTick += _tickDelta;
		int j = (int)_partialTick;
		_partialTick -= (float)j;
		return j;
	}
}

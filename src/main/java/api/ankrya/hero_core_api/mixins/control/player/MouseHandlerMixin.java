/*
 * Cancels mouse button presses, scrolling and cursor movement at the head of each handler while
 * the local player's LossControl flag is on.
 */
package api.ankrya.hero_core_api.mixins.control.player;

import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {

    @Final
    @Shadow
    private Minecraft f_91503_;

    @OnlyIn(Dist.CLIENT)
    @Inject(method = {"onPress", "onScroll", "onMove"}, at = @At("HEAD"), cancellable = true)
    private void MouseDisabled(CallbackInfo ci) {
        // AnimatedTick alone does not block the mouse, unlike the keyboard mixin. Under
        // LossControl this HEAD cancel returns before the client MouseHandlerMixin's later
        // injection point in onScroll, so scrolling cannot switch item modes.
        if (f_91503_.f_91074_ != null && (this.f_91503_.f_91074_.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeroCoreApiModVariables.PlayerVariables())).LossControl) {
            ci.cancel();
        }
    }

}

/*
 * Drops every keyboard key press on the client while the local player's AnimatedTick or
 * LossControl flag is set, by canceling keyPress at its head.
 */
package api.ankrya.hero_core_api.mixins.control.player;

import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 按键禁用,被控、动作锁定下。
 */

@Mixin(KeyboardHandler.class)
public class KeyboardHandlerMixin {
    @Final
    @Shadow
    private Minecraft f_90867_;

    @OnlyIn(Dist.CLIENT)
    @Inject(method = "keyPress", at = @At("HEAD"), cancellable = true)
    public void keyPress(CallbackInfo ci) {
        // With no local player, key presses pass through unchanged. The capability is looked up
        // once for each flag. A missing capability falls back to a new PlayerVariables each time.
        if (Minecraft.m_91087_().f_91074_ != null && ((Minecraft.m_91087_().f_91074_.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeroCoreApiModVariables.PlayerVariables())).AnimatedTick || (Minecraft.m_91087_().f_91074_.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeroCoreApiModVariables.PlayerVariables())).LossControl)) {
            ci.cancel();
        }
    }


}

/*
 * While the mode-change key is held, scrolling with a mode-switching item in the main hand sends a
 * ModeChangeMessage to the server and cancels the rest of onScroll. The injection sits at
 * onScroll's first read of Minecraft.player, so the vanilla scroll handling after that point is
 * skipped only when a message was sent. The DEMO item always sends a mode count of 5. Items
 * implementing CtrlControlItemNBT send the int stored in the held stack's tag under the name the
 * item supplies.
 */
package api.ankrya.hero_core_api.mixins.client;

import api.ankrya.hero_core_api.HeroCoreApiMod;
import api.ankrya.hero_core_api.init.HeroCoreApiModItems;
import api.ankrya.hero_core_api.interfaces.CtrlControlItemNBT;
import api.ankrya.hero_core_api.message.ModeChangeMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {
    //默认键为左Ctrl
    @Unique
    private static final KeyMapping MODE_CHANGE = new KeyMapping("key.hero_core_api.mode_change",341,"key.hero_core_api.key");

    @Shadow
    @Final
    private Minecraft f_91503_;

    @Shadow
    private double f_91518_;

    @Inject(method = "onScroll", at = @At(value = "FIELD", target = "Lnet/minecraft/client/Minecraft;player:Lnet/minecraft/client/player/LocalPlayer;", ordinal = 0),cancellable = true)
    private void onMouseScroll(long windowPointer, double xOffset, double yOffset,CallbackInfo ci) {
        if (MODE_CHANGE.m_90857_()) {
            LocalPlayer localplayer = this.f_91503_.f_91074_;
            double offset = yOffset;
            // When Minecraft.f_91002_ is set and the vertical offset is exactly 0, the horizontal
            // offset is used as the scroll value.
            if(Minecraft.f_91002_ && yOffset == 0.0D) {
                offset = xOffset;
            }
            // Only the sign of delta matters. With a positive multiplier, yOffset 2.0 gives amount
            // 1 and the message's first argument false, while yOffset -1.0 gives amount -1 and
            // true. A delta of exactly 0 also becomes -1.
            double delta = (
                    this.f_91503_.f_91066_.f_92045_ ? Math.signum(offset) : offset) * this.f_91503_.f_91066_.f_92033_;
            int amount = delta > 0 ? 1 : -1;
            if (localplayer != null){
                ItemStack itemstack = localplayer.m_21205_();
                CompoundTag tag = itemstack.m_41784_();
                if(itemstack.m_41720_() == HeroCoreApiModItems.DEMO.get()){
                    // f_91518_ is zeroed in both handled branches before canceling. An unhandled
                    // scroll leaves it untouched and falls through to the vanilla code.
                    this.f_91518_ = 0;
                    HeroCoreApiMod.messageLoader.sendToServer(new ModeChangeMessage(amount<0,5));
                    ci.cancel();
                }else if (itemstack.m_41720_() instanceof CtrlControlItemNBT item) {
                    this.f_91518_ = 0;
                    HeroCoreApiMod.messageLoader.sendToServer(new ModeChangeMessage(amount<0,tag.m_128451_(item.getMaxModeNBTName())));
                    ci.cancel();
                }
            }
        }
    }
}

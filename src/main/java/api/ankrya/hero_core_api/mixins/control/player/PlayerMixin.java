/*
 * Makes Player.isImmobile report true whenever the player's AnimatedTick flag is set, and leaves
 * the original result in place otherwise.
 */
package api.ankrya.hero_core_api.mixins.control.player;

import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity {

    protected PlayerMixin(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "isImmobile",at = @At("HEAD"), cancellable = true)
    public void isImmobile(CallbackInfoReturnable<Boolean> cir) {
        // A missing capability falls back to a new PlayerVariables. The result is only ever forced
        // to true, never to false, so any other cause of immobility still applies.
        boolean nmove = (this.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeroCoreApiModVariables.PlayerVariables())).AnimatedTick;
        if(nmove){
            cir.setReturnValue(true);
        }
    }
}

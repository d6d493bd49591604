/*
 * Blocks taking items out of one of InventoryMenu's anonymous slot classes while the player's
 * ArmorLock flag is on.
 */
package api.ankrya.hero_core_api.mixins.control.player;

import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.world.inventory.InventoryMenu$1")
public abstract class InventoryMenuSlotMixin {

    /**
     * Injected at HEAD. With ArmorLock on, the method returns false and the original check never
     * runs. Otherwise the original logic decides.
     */
    @Inject(method = "mayPickup", at = @At("HEAD"), cancellable = true)
    public void mayPickup(Player player, CallbackInfoReturnable<Boolean> cir) {
        boolean ban = player.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeroCoreApiModVariables.PlayerVariables()).ArmorLock;
        if (ban) {
            cir.setReturnValue(false);
        }
    }

}

/*
 * Listens for item tosses and, when the tossing player's ThrowItem flag is on, launches the tossed
 * stack as an ArrowSource instead. The damage, knockback, pickup and power values are read through
 * the PTIInterfaces getters that the arrow PlayerMixin adds to Player. Canceling the event keeps
 * the stack from also landing as a dropped item.
 */
package api.ankrya.hero_core_api.method;

import api.ankrya.hero_core_api.entity.ArrowSource;
import api.ankrya.hero_core_api.init.SourceEntities;
import api.ankrya.hero_core_api.interfaces.PTIInterfaces;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * While a player's ThrowItem is on, a tossed stack flies as an ArrowSource with the player's throw
 * settings instead of dropping.
 */
@Mod.EventBusSubscriber
public class createOtherProjectile {
	@SubscribeEvent
	public static void onItemToss(ItemTossEvent event) {
		Player player = event.getPlayer();
		// If there is no capability, the ThrowItem value comes from a newly built PlayerVariables.
		if (player.f_19853_.f_46443_ || !player.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeroCoreApiModVariables.PlayerVariables()).ThrowItem)
			return;
		// This cast works only because the arrow PlayerMixin makes Player implement PTIInterfaces.
		PTIInterfaces settings = (PTIInterfaces) player;
		ArrowSource arrow = new ArrowSource(SourceEntities.ARROW_SOURCE.get(), player, player.f_19853_);
		arrow.setItem(event.getEntityItem().m_32055_());
		arrow.m_36781_(settings.core$getDamage());
		arrow.m_36735_(settings.core$getKnockBack());
		// The player's throwPick setting decides whether the landed projectile can be picked up
		// again.
		arrow.f_36705_ = settings.core$getThrowPick() ? AbstractArrow.Pickup.ALLOWED : AbstractArrow.Pickup.DISALLOWED;
		arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, settings.core$getThrowPower(), 0.0F);
		player.f_19853_.m_7967_(arrow);
		event.setCanceled(true);
	}
}

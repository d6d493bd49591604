/*
 * Runs once on the client mod bus when Forge asks for renderer layers, so the layer is in place
 * before any player is drawn.
 */
package api.ankrya.hero_core_api.event;

import api.ankrya.hero_core_api.entity.layer.ArrowSourceLayer;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds the ArrowSourceLayer to the player renderer of each skin.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PlayerAddLayer
{
	@SubscribeEvent
	public static void addLayers(EntityRenderersEvent.AddLayers event) {
		// Each skin name has its own PlayerRenderer, so every one gets its own layer instance.
		for (String skin : event.getSkins()) {
			PlayerRenderer renderer = event.getSkin(skin);
			renderer.m_115326_(new ArrowSourceLayer<>(event.getContext(), renderer));
		}
	}
}

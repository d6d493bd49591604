/*
 * Binds renderers to three entity types from SourceEntities when Forge fires RegisterRenderers on
 * the mod event bus.
 */
package api.ankrya.hero_core_api.init;

import api.ankrya.hero_core_api.entity.demo.DemoEntityRenderer;
import api.ankrya.hero_core_api.entity.renderer.ArrowSourceRenderer;
import api.ankrya.hero_core_api.entity.renderer.ObjEntityRender;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this registration from running on a dedicated server, and Bus.MOD is the bus
 * that carries RegisterRenderers.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HeroCoreApiModModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The entity types must already be registered when this event fires.
		event.registerEntityRenderer(SourceEntities.ARROW_SOURCE.get(), ArrowSourceRenderer::new);
		event.registerEntityRenderer(SourceEntities.DEMO_ENTITY.get(), DemoEntityRenderer::new);
		event.registerEntityRenderer(SourceEntities.OBJ_ENTITY.get(), ObjEntityRender::new);
	}
}

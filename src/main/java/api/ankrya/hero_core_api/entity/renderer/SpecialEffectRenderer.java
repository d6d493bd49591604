package api.ankrya.hero_core_api.entity.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

/**
 * Base renderer for GeckoLib effect entities; the model provider supplies the model, texture and
 * animation file.
 */
public class SpecialEffectRenderer<T extends Entity & IAnimatable> extends GeoProjectilesRenderer<T>
{
   public SpecialEffectRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider)
   {
      super(renderManager, modelProvider);
   }
}

/*
 * Adds a second GeckoLib pass over a DemoEntity. The model named by the entity is drawn again with
 * the entity's layer texture, through the parent renderer, inside its own pose push and pop.
 */
package api.ankrya.hero_core_api.entity.layer;

import api.ankrya.hero_core_api.entity.demo.DemoEntity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

public class DemoLayer extends GeoLayerRenderer<DemoEntity>
{
   public DemoLayer(IGeoRenderer entityRendererIn)
   {
      super(entityRendererIn);
   }

   @Override
   public void render(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn,
                      DemoEntity entity, float limbSwing, float limbSwingAmount,
                      float partialTicks, float ageInTicks, float netHeadYaw,
                      float headPitch)
   {
      // Both paths are read from the entity every frame, so a change shows on the next frame. Each
      // must be a valid resource location string, or the constructor throws.
      ResourceLocation model = new ResourceLocation(entity.getModel());
      ResourceLocation layer = new ResourceLocation(entity.getLayerTexture());
      RenderType cameo = RenderType.m_110488_(layer);
         {
            matrixStackIn.m_85836_();
            // Scaling by 1 and translating by 0 leave the pose unchanged.
            matrixStackIn.m_85841_(1, 1, 1);
            matrixStackIn.m_85837_(0, 0, 0);
            // Drawn with the same render type that supplied the buffer, with no overlay and white
            // at full alpha, so the texture colours are not tinted.
            this.getRenderer().render(
                  (this.getEntityModel()).getModel(model),
                  entity,
                  partialTicks,
                  cameo,
                  matrixStackIn,
                  bufferIn,
                  bufferIn.m_6299_(cameo),
                  packedLightIn,
                  OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
            // Matches the push above, so later layers see the unmodified pose.
            matrixStackIn.m_85849_();
         }
   }

}

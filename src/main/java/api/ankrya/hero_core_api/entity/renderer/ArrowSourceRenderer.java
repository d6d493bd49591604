/*
 * Renders an ArrowSource by drawing the ItemStack it carries with the context's item renderer in
 * the GROUND transform. Two rotations, each computed from partialTicks, a previous-tick field and
 * a current angle, turn the item first. After that the base renderer's own render runs.
 */
package api.ankrya.hero_core_api.entity.renderer;

import api.ankrya.hero_core_api.entity.ArrowSource;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Draws a thrown ArrowSource as the item stack it carries, turned along its flight like an arrow.
 */
public class ArrowSourceRenderer extends EntityRenderer<ArrowSource>
{
   private final ItemRenderer itemRenderer;

   public ArrowSourceRenderer(EntityRendererProvider.Context context)
   {
      super(context);
      this.itemRenderer = context.m_174025_();
   }

   @Override
   public void m_7392_(ArrowSource entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
      // The rotations are applied between m_85836_ and m_85849_, so they are taken off the pose
      // stack again before the base render is called.
      poseStack.m_85836_();
      // Only this first rotation is offset, by −90 degrees; the second one uses the computed angle
      // as is.
      poseStack.m_85845_(Vector3f.f_122225_.m_122240_(Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90.0F));
      poseStack.m_85845_(Vector3f.f_122227_.m_122240_(Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_())));
      // The entity's m_142049_() value is passed as the last argument for each draw; the light
      // value and the fixed overlay come in unchanged.
      this.itemRenderer.m_174269_(entity.getItem(), ItemTransforms.TransformType.GROUND, packedLight, OverlayTexture.f_118083_, poseStack, buffer, entity.m_142049_());
      poseStack.m_85849_();
      super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
   }

   @Override
   public ResourceLocation m_5478_(ArrowSource entity) {
      return TextureAtlas.f_118259_;
   }
}

/*
 * Draws projectiles stuck in a player's body as ArrowSource entities. The vanilla stuck-in-body
 * layer asks the count method how many to draw and calls the render method once per item with a
 * direction offset inside an already posed stack. This class turns that offset into yaw and pitch
 * and hands a short-lived entity to the shared dispatcher.
 */
package api.ankrya.hero_core_api.entity.layer;

import api.ankrya.hero_core_api.entity.ArrowSource;
import api.ankrya.hero_core_api.init.SourceEntities;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.StuckInBodyLayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ArrowSourceLayer<T extends LivingEntity, M extends PlayerModel<T>> extends StuckInBodyLayer<T, M>
{

   private final EntityRenderDispatcher dispatcher;

   public ArrowSourceLayer(EntityRendererProvider.Context context, LivingEntityRenderer<T, M> renderer)
   {
      super(renderer);
      // Kept from the context so every stuck item is drawn through the same dispatcher.
      this.dispatcher = context.m_174022_();
   }

   protected int m_7040_(T livingEntity)
   {
      // One projectile is drawn for each unit of the count returned here.
      return livingEntity.m_21234_();
   }

   protected void m_5558_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Entity entity, float offsetX, float offsetY, float offsetZ, float partialTick)
   {
      // Length in the horizontal plane, used as the adjacent side for pitch; offset x=3, z=4 gives
      // 5.
      float horizontalLength = Mth.m_14116_(offsetX * offsetX + offsetZ * offsetZ);
      // A new entity on every call, with the rendered entity as owner; it is not added to the
      // level here, so it only lives for this draw.
      ArrowSource arrow = new ArrowSource(SourceEntities.ARROW_SOURCE.get(), (LivingEntity) entity, entity.f_19853_);
      // Yaw in degrees from atan2(x, z); offset x=1, z=1 gives 45.
      arrow.m_146922_((float) (Math.atan2(offsetX, offsetZ) * (double) (180F / (float) Math.PI)));
      arrow.m_146926_((float) (Math.atan2(offsetY, horizontalLength) * (double) (180F / (float) Math.PI)));
      // Previous rotation is set equal to the current one so partial-tick interpolation yields the
      // same angle instead of swinging from zero.
      arrow.f_19859_ = arrow.m_146908_();
      arrow.f_19860_ = arrow.m_146909_();
      this.dispatcher.m_114384_(arrow, 0.0D, 0.0D, 0.0D, 0.0F, partialTick, poseStack, bufferSource, packedLight);
   }
}

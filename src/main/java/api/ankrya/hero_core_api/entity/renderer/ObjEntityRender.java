/*
 * Renders an ObjEntity as a Wavefront OBJ model that is centred on its middle and turned to its
 * interpolated yaw and pitch. The model and texture paths come from the entity every frame, and
 * the model is looked up in the shared ObjModelManager. The entity's render number picks which
 * RenderBase render type ObjRender uses to draw it. The base renderer then runs after the pose is
 * restored.
 */
package api.ankrya.hero_core_api.entity.renderer;

import api.ankrya.hero_core_api.entity.ObjEntity;
import api.ankrya.hero_core_api.entity.renderer.obj.ObjModelManager;
import api.ankrya.hero_core_api.entity.renderer.obj.ObjRender;
import api.ankrya.hero_core_api.entity.renderer.obj.WavefrontObject;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import java.util.function.Function;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class ObjEntityRender extends EntityRenderer<ObjEntity>
{
   public ObjEntityRender(EntityRendererProvider.Context renderManager)
   {
      super(renderManager);
   }

   @Override
   public void m_7392_(ObjEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
      bufferIn.m_6299_(RenderType.m_110452_(new ResourceLocation(entityIn.getOBJTexture())));
      poseStack.m_85836_();
      // Raises the origin by half the entity height, so a 2.0-tall entity is lifted by 1.0.
      poseStack.m_85837_(0.0D, entityIn.m_20206_() / 2F, 0.0D);
      // Yaw is interpolated by partialTicks between the previous and current values, then 90 is
      // subtracted. With previous 10, current 20 and partial 0.5 this gives 15, a -75 degree turn.
      poseStack.m_85845_(Vector3f.f_122225_.m_122240_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0F));
      // Pitch is interpolated the same way, with 90 added.
      poseStack.m_85845_(Vector3f.f_122227_.m_122240_(90.0F + Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_())));
      // The incoming light is replaced by 0, and that is the value both the model draw and the
      // base call receive.
      packedLightIn=0;
      WavefrontObject obj = ObjModelManager.getInstance().getModel(new ResourceLocation(entityIn.getOBJModel()));
      Function<ResourceLocation, RenderType> renderType=RenderBase.CUBE ;
      // Only 1 selects CUBE_LIGHT; every other value keeps CUBE.
      if (entityIn.getRenderNumber()==1) {
         renderType=RenderBase.CUBE_LIGHT;
      }
      ObjRender.renderOverrided(null, obj, "tube",new ResourceLocation(entityIn.getOBJTexture()),poseStack,bufferIn,packedLightIn,renderType, true);
      // Popped before the base call, so the base renderer works in the untransformed pose.
      poseStack.m_85849_();
      super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
   }
   @Override
   public ResourceLocation m_5478_(ObjEntity entity) {
      return new ResourceLocation(entity.getOBJTexture());
   }
}

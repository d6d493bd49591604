package api.ankrya.hero_core_api.entity.renderer.obj;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class ObjRender
{
   /**
    * Writes the triangles of one part in the order of WavefrontObject.POSITION_TEX_LMAP_COL_NORMAL.
    * color is {r, g, b, a} (0..255), null for white; transformNormals puts the normals through the
    * pose's normal matrix. An unknown part draws nothing.
    */
   public static void renderOverrided(int[] color, WavefrontObject obj, String part, ResourceLocation texture, PoseStack poseStack, MultiBufferSource buffer, int packedLight, Function<ResourceLocation, RenderType> renderType, boolean transformNormals) {
      List<WavefrontObject.Vertex[]> triangles = obj.getTriangles(part);
      if (triangles.isEmpty()) {
         return;
      }
      int[] rgba = color == null ? new int[] {255, 255, 255, 255} : color;
      VertexConsumer consumer = buffer.m_6299_(renderType.apply(texture));
      PoseStack.Pose pose = poseStack.m_85850_();
      Matrix4f matrix = pose.m_85861_();
      Matrix3f normal = pose.m_85864_();
      for (WavefrontObject.Vertex[] triangle : triangles) {
         for (WavefrontObject.Vertex v : triangle) {
            consumer.m_85982_(matrix, v.x(), v.y(), v.z()).m_7421_(v.u(), v.v()).m_85969_(packedLight).m_6122_(rgba[0], rgba[1], rgba[2], rgba[3]);
            (transformNormals ? consumer.m_85977_(normal, v.nx(), v.ny(), v.nz()) : consumer.m_5601_(v.nx(), v.ny(), v.nz())).m_5752_();
         }
      }
   }
}

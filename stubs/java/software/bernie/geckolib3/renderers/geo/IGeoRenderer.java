// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoCube;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.util.EModelRenderCycle;

public interface IGeoRenderer<T extends IAnimatable> {
	AnimatedGeoModel<T> getGeoModelProvider();

	ResourceLocation getTextureLocation(T animatable);

	int getInstanceId(T animatable);

	default void render(GeoModel model, T animatable, float partialTick, RenderType type, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		renderEarly(animatable, poseStack, partialTick, bufferSource, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		if (bufferSource != null) buffer = bufferSource.m_6299_(type);
		for (GeoBone bone : model.topLevelBones) renderRecursively(bone, poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		setCurrentModelRenderCycle(EModelRenderCycle.REPEATED);
	}

	default void renderEarly(T animatable, PoseStack poseStack, float partialTick, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	/** Turns about the bone's pivot by its rotation (Z, Y, X), then draws its cubes and its children. */
	default void renderRecursively(GeoBone bone, PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Uses only the rest pivot and rotation, unlike GeckoLib, which also applies each bone's
		// animated position and scale and skips hidden bones.
		poseStack.m_85836_();
		poseStack.m_85837_(bone.pivotX / 16F, bone.pivotY / 16F, bone.pivotZ / 16F);
		poseStack.m_85845_(Vector3f.f_122227_.m_122240_((float) Math.toDegrees(bone.rotationZ)));
		poseStack.m_85845_(Vector3f.f_122225_.m_122240_((float) Math.toDegrees(bone.rotationY)));
		poseStack.m_85845_(Vector3f.f_122223_.m_122240_((float) Math.toDegrees(bone.rotationX)));
		poseStack.m_85837_(-bone.pivotX / 16F, -bone.pivotY / 16F, -bone.pivotZ / 16F);
		renderCubesOfBone(bone, poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		for (GeoBone child : bone.childBones) renderRecursively(child, poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	default void renderCubesOfBone(GeoBone bone, PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		for (GeoCube cube : bone.childCubes) renderCube(cube, poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/** Six quads, one per face: corner bit 1 = max X, 2 = max Y, 4 = max Z; then the face normal. */
	default void renderCube(GeoCube cube, PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Each face gets the whole texture from 0 to 1, unlike GeckoLib, which uses the UVs the
		// model file gives.
		int[][] faces = {{0, 1, 5, 4, 0, -1, 0}, {6, 7, 3, 2, 0, 1, 0}, {1, 0, 2, 3, 0, 0, -1}, {4, 5, 7, 6, 0, 0, 1}, {0, 4, 6, 2, -1, 0, 0}, {5, 1, 3, 7, 1, 0, 0}};
		PoseStack.Pose pose = poseStack.m_85850_();
		for (int[] f : faces) for (int i = 0; i < 4; i++) {
			int c = f[i];
			buffer.m_85982_(pose.m_85861_(), ((c & 1) == 0 ? cube.from : cube.to)[0], ((c & 2) == 0 ? cube.from : cube.to)[1], ((c & 4) == 0 ? cube.from : cube.to)[2])
					.m_85950_(red, green, blue, alpha).m_7421_(i == 1 || i == 2 ? 1F : 0F, i < 2 ? 1F : 0F).m_86008_(packedOverlay).m_85969_(packedLight)
					.m_85977_(pose.m_85864_(), f[4], f[5], f[6]).m_5752_();
		}
	}

	default RenderType getRenderType(T animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation texture) {
		return RenderType.m_110452_(texture);
	}

	default Color getRenderColor(T animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight) {
		return Color.WHITE;
	}

	default void setCurrentModelRenderCycle(EModelRenderCycle cycle) {
	}
}

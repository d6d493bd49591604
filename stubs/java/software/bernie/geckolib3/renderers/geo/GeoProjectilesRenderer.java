// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector3f;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;
import software.bernie.geckolib3.util.EModelRenderCycle;

public class GeoProjectilesRenderer<T extends Entity & IAnimatable> extends EntityRenderer<T> implements IGeoRenderer<T> {
	protected final AnimatedGeoModel<T> modelProvider;
	protected final List<GeoLayerRenderer<T>> layerRenderers = new ArrayList<>();
	protected T animatable;
	protected Matrix4f dispatchedMat = new Matrix4f();
	protected EModelRenderCycle currentModelRenderCycle = EModelRenderCycle.INITIAL;

	public GeoProjectilesRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
		super(renderManager);
		this.modelProvider = modelProvider;
	}

	public void addLayer(GeoLayerRenderer<T> layer) { layerRenderers.add(layer); }

	@Override
	public void m_7392_(T animatable, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(animatable));
		dispatchedMat = poseStack.m_85850_().m_85861_().m_27658_();
		setCurrentModelRenderCycle(EModelRenderCycle.INITIAL);
		poseStack.m_85836_();
		poseStack.m_85845_(Vector3f.f_122225_.m_122240_(animatable.f_19859_ + partialTick * (animatable.m_146908_() - animatable.f_19859_) - 90F));
		poseStack.m_85845_(Vector3f.f_122227_.m_122240_(animatable.f_19860_ + partialTick * (animatable.m_146909_() - animatable.f_19860_)));
		modelProvider.setCustomAnimations(animatable, getInstanceId(animatable),
				new AnimationEvent<>(animatable, 0F, 0F, partialTick, false, Collections.<Object>singletonList(new EntityModelData())));
		RenderSystem.m_157456_(0, getTextureLocation(animatable));
		Color color = getRenderColor(animatable, partialTick, poseStack, bufferSource, null, packedLight);
		RenderType type = getRenderType(animatable, partialTick, poseStack, bufferSource, null, packedLight, getTextureLocation(animatable));
		// The model is drawn even when the entity is invisible to the player, unlike GeckoLib's
		// renderer, which checks that first.
		render(model, animatable, partialTick, type, poseStack, bufferSource, null, packedLight, getPackedOverlay(animatable, 0F),
				color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, color.getAlpha() / 255F);
		for (GeoLayerRenderer<T> layer : layerRenderers)
			layer.render(poseStack, bufferSource, packedLight, animatable, 0F, 0F, partialTick, animatable.f_19797_ + partialTick, 0F, 0F);
		poseStack.m_85849_();
		super.m_7392_(animatable, yaw, partialTick, poseStack, bufferSource, packedLight);
	}

	@Override
	public void renderEarly(T animatable, PoseStack poseStack, float partialTick, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only records the entity here, while GeckoLib's version also copies the current pose
		// matrix and runs the interface's default early step.
		this.animatable = animatable;
	}

	public static int getPackedOverlay(Entity entity, float u) { return OverlayTexture.m_118093_((int) (u * 15F), 10); }

	@Override
	public int getInstanceId(T animatable) { return animatable.m_142049_(); }

	@Override
	public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }

	@Override
	public ResourceLocation getTextureLocation(T animatable) { return modelProvider.getTextureLocation(animatable); }

	@Override
	public ResourceLocation m_5478_(T animatable) { return getTextureLocation(animatable); }

	@Override
	public void setCurrentModelRenderCycle(EModelRenderCycle cycle) { currentModelRenderCycle = cycle; }
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Random;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public abstract class StuckInBodyLayer<T extends LivingEntity, M extends PlayerModel<T>> extends RenderLayer<T, M> {
	public StuckInBodyLayer(LivingEntityRenderer<T, M> renderer) { super(renderer); }

	protected abstract int m_7040_(T entity);

	protected abstract void m_5558_(PoseStack poseStack, MultiBufferSource buffers, int light, Entity entity, float x, float y, float z, float partialTick);

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		int n = m_7040_(entity);
		Random random = new Random(entity.m_142049_());
		for (int i = 0; i < n; i++) {
			poseStack.m_85836_();
			// A random point in the body cube (-4..4, 0..12, -2..2 pixels), then the direction back out of it.
			float f = random.nextFloat(), f1 = random.nextFloat(), f2 = random.nextFloat();
			// This stub places each point in one fixed box, unlike Minecraft 1.18.2, which picks a
			// random model part and cube and applies that part's transform first.
			poseStack.m_85837_((-4F + 8F * f) / 16F, 12F * f1 / 16F, (-2F + 4F * f2) / 16F);
			m_5558_(poseStack, buffers, light, entity, -(f * 2F - 1F), -(f1 * 2F - 1F), -(f2 * 2F - 1F), partialTick);
			poseStack.m_85849_();
		}
	}
}

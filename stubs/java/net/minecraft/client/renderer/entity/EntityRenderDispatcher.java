// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer.entity;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
	public Map<EntityType<?>, EntityRenderer<?>> f_114362_ = ImmutableMap.of();
	private Map<String, EntityRenderer<? extends Player>> f_114363_ = ImmutableMap.of();

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		// This always returns the default player renderer, whereas the real method picks one by
		// the player's model name, so slim players get the slim renderer.
		if (entity instanceof AbstractClientPlayer) return (EntityRenderer<? super T>) f_114363_.get("default");
		return (EntityRenderer<? super T>) f_114362_.get(entity.m_6095_());
	}

	public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		EntityRenderer<? super E> renderer = m_114382_(entity);
		poseStack.m_85836_();
		poseStack.m_85837_(x, y, z);
		renderer.m_7392_(entity, yaw, partialTick, poseStack, buffers, light);
		poseStack.m_85849_();
	}

	public void m_6213_(ResourceManager resourceManager) {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(this, Minecraft.m_91087_().m_91291_());
		f_114362_ = EntityRenderers.m_174049_(context);
		f_114363_ = EntityRenderers.m_174051_(context);
	}

	/** Forge's accessor for the player renderers by skin name. */
	public Map<String, EntityRenderer<? extends Player>> getSkinMap() { return f_114363_; }
}

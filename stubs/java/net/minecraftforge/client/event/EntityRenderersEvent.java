// Stand-in: not Forge 40's own class.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			EntityRenderers.m_174036_(type, provider);
		}
	}

	@SuppressWarnings("unchecked")
	public static class AddLayers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRenderer<?>> renderers;
		private final Map<String, EntityRenderer<? extends Player>> skins;

		public AddLayers(Map<EntityType<?>, EntityRenderer<?>> renderers, Map<String, EntityRenderer<? extends Player>> skins) {
			this.renderers = renderers; this.skins = skins;
		}

		public Set<String> getSkins() { return skins.keySet(); }

		public <R extends LivingEntityRenderer<? extends Player, ? extends EntityModel<? extends Player>>> R getSkin(String name) {
			return (R) skins.get(name);
		}

		public <T extends LivingEntity, R extends LivingEntityRenderer<T, ? extends EntityModel<T>>> R getRenderer(EntityType<? extends T> type) {
			return (R) renderers.get(type);
		}

		public EntityRendererProvider.Context getContext() {
			Minecraft mc = Minecraft.m_91087_();
			return new EntityRendererProvider.Context(mc.m_91290_(), mc.m_91291_());
		}
	}
}

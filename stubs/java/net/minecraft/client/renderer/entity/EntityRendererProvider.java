// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	/**
	 * Only the dispatcher and item renderer are carried, while the real context holds more.
	 */
	class Context {
		private final EntityRenderDispatcher dispatcher;
		private final ItemRenderer itemRenderer;

		public Context(EntityRenderDispatcher dispatcher, ItemRenderer itemRenderer) {
			this.dispatcher = dispatcher; this.itemRenderer = itemRenderer;
		}

		public EntityRenderDispatcher m_174022_() { return dispatcher; }
		public ItemRenderer m_174025_() { return itemRenderer; }
	}
}

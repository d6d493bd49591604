// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel<>(slim), 0.5F);
	}

	/**
	 * Always the Steve texture here; Minecraft returns the player's own skin location.
	 */
	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) { return new ResourceLocation("textures/entity/steve.png"); }
}

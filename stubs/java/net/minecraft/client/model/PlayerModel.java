// Stand-in for Minecraft 1.18.2's PlayerModel (not the real class): only what hero_core_api calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	private final boolean f_103380_;

	public PlayerModel(boolean slim) { this.f_103380_ = slim; }
}

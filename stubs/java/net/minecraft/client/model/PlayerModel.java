// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	private final boolean f_103380_;

	public PlayerModel(boolean slim) { this.f_103380_ = slim; }
}

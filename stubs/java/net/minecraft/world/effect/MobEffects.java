// Stand-in for Minecraft 1.18.2's MobEffects (not the real class).
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19606_ = new MobEffect("resistance");
}

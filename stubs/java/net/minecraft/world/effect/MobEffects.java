// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19606_ = new MobEffect("resistance");
}

// Stand-in for Minecraft 1.18.2's MobEffectInstance (not the real class).
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
}

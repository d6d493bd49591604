// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}

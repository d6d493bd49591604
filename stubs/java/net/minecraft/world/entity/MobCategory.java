// Stand-in for Minecraft 1.18.2's MobCategory (not the real class).
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, MISC
}

// Stand-in for Minecraft 1.18.2's HitResult (not the real class): a type name only.
package net.minecraft.world.phys;

public abstract class HitResult {
}

// Stand-in for Minecraft 1.18.2's Fluid (not the real class): a type name only.
package net.minecraft.world.level.material;

public class Fluid {
}

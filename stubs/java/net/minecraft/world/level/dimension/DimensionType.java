// Stand-in for Minecraft 1.18.2's DimensionType (not the real class): a type name only.
package net.minecraft.world.level.dimension;

public class DimensionType {
}

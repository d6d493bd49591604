// Stand-in for Minecraft 1.18.2's CreativeModeTab (not the real class): a type name only.
package net.minecraft.world.item;

public class CreativeModeTab {
}

// Stand-in for Minecraft 1.18.2's WritableLevelData (not the real class): a type name only.
package net.minecraft.world.level.storage;

public interface WritableLevelData {
}

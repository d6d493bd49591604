// Stand-in for Minecraft 1.18.2's GameEvent (not the real class).
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
}

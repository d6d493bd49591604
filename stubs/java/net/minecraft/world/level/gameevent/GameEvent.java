// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
}

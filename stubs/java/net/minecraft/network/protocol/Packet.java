// Stand-in for Minecraft 1.18.2's Packet (not the real class): a marker type.
package net.minecraft.network.protocol;

public interface Packet<T> {
}

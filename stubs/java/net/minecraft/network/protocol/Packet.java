// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.network.protocol;

public interface Packet<T> {
}

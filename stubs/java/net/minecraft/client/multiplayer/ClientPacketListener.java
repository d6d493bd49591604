// Stand-in for Minecraft 1.18.2's ClientPacketListener (not the real class): a type name only.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
}

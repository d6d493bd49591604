// Stand-in for Minecraft 1.18.2's TextComponent (not the real class).
package net.minecraft.network.chat;

public record TextComponent(String getString) implements Component {
}

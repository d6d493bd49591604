// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.network.chat;

public record TranslatableComponent(String getString, Object... args) implements Component {
}

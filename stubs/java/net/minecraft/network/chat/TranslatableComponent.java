// Stand-in for Minecraft 1.18.2's TranslatableComponent (not the real class): the key is its text.
package net.minecraft.network.chat;

public record TranslatableComponent(String getString, Object... args) implements Component {
}

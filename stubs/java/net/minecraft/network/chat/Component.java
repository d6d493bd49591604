// Stand-in for Minecraft 1.18.2's Component (not the real class): plain text.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component m_130674_(String text) {
		return new TextComponent(text == null ? "" : text);
	}
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component m_130674_(String text) {
		return new TextComponent(text == null ? "" : text);
	}
}

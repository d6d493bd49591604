// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer.texture;

public class TextureManager {
	public int ticks;

	public void m_7673_() { ++ticks; }
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer;

public class LightTexture {
	public int ticks;

	public void m_109880_() { ++ticks; }
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class ItemInHandRenderer {
	private Minecraft f_109299_;
	public int ticks;

	public ItemInHandRenderer(Minecraft minecraft) { this.f_109299_ = minecraft; }

	public void m_109311_() { ++ticks; }
}

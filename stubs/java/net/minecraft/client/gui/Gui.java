// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.gui;

public class Gui {
	public int ticks;

	public void m_193832_(boolean paused) { if (!paused) ++ticks; }

	public void m_93091_() {}
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.sounds;

public class MusicManager {
	public int ticks;

	public void m_120183_() { ++ticks; }
}

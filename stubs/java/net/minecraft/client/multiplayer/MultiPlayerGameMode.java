// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
	public int ticks;

	public void m_105287_() { ++ticks; }
}

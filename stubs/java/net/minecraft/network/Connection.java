// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.network;

public class Connection {
	public int ticks;

	public void m_129483_() { ++ticks; }
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
	void m_6180_(String name);
	void m_7238_();
	void m_6182_(String name);
}

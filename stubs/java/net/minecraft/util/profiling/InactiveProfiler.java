// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.util.profiling;

public class InactiveProfiler implements ProfilerFiller {
	public static final InactiveProfiler f_18554_ = new InactiveProfiler();

	public void m_6180_(String name) {}
	public void m_7238_() {}
	public void m_6182_(String name) {}
}

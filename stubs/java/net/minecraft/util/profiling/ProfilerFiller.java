// Stand-in for Minecraft 1.18.2's ProfilerFiller (not the real class): only what hero_core_api calls.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    void m_6180_(String name);
    void m_7238_();
    void m_6182_(String name);
}

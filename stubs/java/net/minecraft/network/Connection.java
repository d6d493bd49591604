// Stand-in for Minecraft 1.18.2's Connection (not the real class): only what hero_core_api calls.
package net.minecraft.network;

public class Connection {
    public int ticks;

    public void m_129483_() { ++ticks; }
}

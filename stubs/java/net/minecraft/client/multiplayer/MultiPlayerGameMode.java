// Stand-in for Minecraft 1.18.2's MultiPlayerGameMode (not the real class): only what hero_core_api calls.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    public int ticks;

    public void m_105287_() { ++ticks; }
}

// Stand-in for Minecraft 1.18.2's MusicManager (not the real class): only what hero_core_api calls.
package net.minecraft.client.sounds;

public class MusicManager {
    public int ticks;

    public void m_120183_() { ++ticks; }
}

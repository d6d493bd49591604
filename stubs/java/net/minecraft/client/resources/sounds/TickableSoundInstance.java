// Stand-in for Minecraft 1.18.2's TickableSoundInstance (not the real class): only what hero_core_api calls.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
    boolean m_7801_();
    void m_7788_();
}

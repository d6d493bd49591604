// Stand-in for Minecraft 1.18.2's TextureManager (not the real class): only what hero_core_api calls.
package net.minecraft.client.renderer.texture;

public class TextureManager {
    public int ticks;

    public void m_7673_() { ++ticks; }
}

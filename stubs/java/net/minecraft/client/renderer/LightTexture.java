// Stand-in for Minecraft 1.18.2's LightTexture (not the real class): only what hero_core_api calls.
package net.minecraft.client.renderer;

public class LightTexture {
    public int ticks;

    public void m_109880_() { ++ticks; }
}

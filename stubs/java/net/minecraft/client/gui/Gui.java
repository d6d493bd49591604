// Stand-in for Minecraft 1.18.2's Gui (not the real class): only what hero_core_api calls.
package net.minecraft.client.gui;

public class Gui {
    public int ticks;

    public void m_193832_(boolean paused) { if (!paused) ++ticks; }

    public void m_93091_() {}
}

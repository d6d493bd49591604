// Stand-in for Minecraft 1.18.2's Particle (not the real class): only what hero_core_api calls.
package net.minecraft.client.particle;

public abstract class Particle {
    protected boolean f_107220_; // removed
    protected int f_107224_; // age

    public void m_5989_() { ++f_107224_; }

    public void m_107274_() { f_107220_ = true; }

    public boolean m_107276_() { return !f_107220_; }

    public abstract ParticleRenderType m_7556_();
}

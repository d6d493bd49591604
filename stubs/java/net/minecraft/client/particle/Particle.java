// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.particle;

public abstract class Particle {
	protected boolean f_107220_; // removed
	protected int f_107224_; // age

	public void m_5989_() { ++f_107224_; }

	public void m_107274_() { f_107220_ = true; }

	public boolean m_107276_() { return !f_107220_; }

	public abstract ParticleRenderType m_7556_();
}

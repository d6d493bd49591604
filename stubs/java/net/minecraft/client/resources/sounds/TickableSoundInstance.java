// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
	boolean m_7801_();
	void m_7788_();
}

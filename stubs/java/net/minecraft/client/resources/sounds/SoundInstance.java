// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public interface SoundInstance {
	ResourceLocation m_7904_();
	SoundSource m_8070_();
	boolean m_7775_();
	float m_7769_();
	double m_7772_();
	double m_7780_();
	double m_7778_();
}

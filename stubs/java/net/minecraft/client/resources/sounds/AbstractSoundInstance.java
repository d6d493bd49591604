// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public abstract class AbstractSoundInstance implements SoundInstance {
	protected final SoundSource source;
	protected final ResourceLocation location;
	protected float f_119574_ = 1.0F; // volume
	protected double f_119575_, f_119576_, f_119577_; // x, y, z
	protected boolean f_119578_; // looping
	protected int f_119579_; // delay

	protected AbstractSoundInstance(SoundEvent event, SoundSource source) {
		this.location = event.m_11660_();
		this.source = source;
	}

	public ResourceLocation m_7904_() { return location; }
	public SoundSource m_8070_() { return source; }
	public boolean m_7775_() { return f_119578_; }
	/**
	 * Returns the raw field, while Minecraft's getVolume scales it by the resolved Sound's volume.
	 */
	public float m_7769_() { return f_119574_; }
	public double m_7772_() { return f_119575_; }
	public double m_7780_() { return f_119576_; }
	public double m_7778_() { return f_119577_; }
}

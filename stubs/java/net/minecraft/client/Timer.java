// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client;

public class Timer {
	public float f_92518_; // partialTick
	public float f_92519_; // tickDelta
	private long f_92520_; // lastMs
	private final float f_92521_; // msPerTick

	public Timer(float ticksPerSecond, long now) {
		this.f_92521_ = 1000.0F / ticksPerSecond;
		this.f_92520_ = now;
	}

	public int m_92525_(long now) {
		this.f_92519_ = (float) (now - this.f_92520_) / this.f_92521_;
		this.f_92520_ = now;
		this.f_92518_ += this.f_92519_;
		int i = (int) this.f_92518_;
		this.f_92518_ -= (float) i;
		return i;
	}
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client;

public class Options {
	public boolean f_92031_; // joinedFirstServer
	public boolean f_92045_; // discreteMouseScroll
	public double f_92033_ = 1.0D; // mouseWheelSensitivity
	public boolean f_92063_;
	public int saves;

	public void m_92169_() { ++saves; }
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client;

public class KeyboardHandler {
	private final Minecraft f_90867_;
	public int ticks;

	public KeyboardHandler(Minecraft minecraft) { this.f_90867_ = minecraft; }

	public void m_90893_(long window, int key, int scancode, int action, int modifiers) {
		if (f_90867_.f_91080_ == null || f_90867_.f_91080_.f_96546_) KeyMapping.m_90837_(key, action != 0);
	}

	/**
	 * Only counts calls; Minecraft's tick also checks the debug-crash key.
	 */
	public void m_90931_() { ++ticks; }
}

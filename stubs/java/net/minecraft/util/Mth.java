// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.util;

public class Mth {
	public static float m_14116_(float value) {
		return (float) Math.sqrt(value);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static float m_14189_(float delta, float start, float end) {
		float diff = ((end - start) % 360.0F + 540.0F) % 360.0F - 180.0F;
		return start + delta * diff;
	}
}

// Stand-in: not Minecraft 1.18.2's own class.
package com.mojang.math;

public final class Vector4f {
	private float x, y, z, w;

	public Vector4f(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; }

	public float m_123601_() { return x; }
	public float m_123615_() { return y; }
	public float m_123616_() { return z; }
	public float m_123617_() { return w; }

	public void m_123607_(Matrix4f m) {
		float[] a = m.m, v = {x, y, z, w}, o = new float[4];
		for (int r = 0; r < 4; r++) for (int c = 0; c < 4; c++) o[r] += a[r * 4 + c] * v[c];
		x = o[0]; y = o[1]; z = o[2]; w = o[3];
	}
}

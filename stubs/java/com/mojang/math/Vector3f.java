// Stand-in: not Minecraft 1.18.2's own class.
package com.mojang.math;

public final class Vector3f {
	public static final Vector3f f_122222_ = new Vector3f(-1, 0, 0), f_122223_ = new Vector3f(1, 0, 0);
	public static final Vector3f f_122224_ = new Vector3f(0, -1, 0), f_122225_ = new Vector3f(0, 1, 0);
	public static final Vector3f f_122226_ = new Vector3f(0, 0, -1), f_122227_ = new Vector3f(0, 0, 1);
	float x, y, z;

	public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

	public float m_122239_() { return x; }
	public float m_122260_() { return y; }
	public float m_122269_() { return z; }

	public Quaternion m_122240_(float degrees) { return new Quaternion(this, degrees, true); }

	public void m_122270_(Matrix3f m) {
		float[] a = m.m;
		float nx = a[0] * x + a[1] * y + a[2] * z, ny = a[3] * x + a[4] * y + a[5] * z;
		z = a[6] * x + a[7] * y + a[8] * z; x = nx; y = ny;
	}
}

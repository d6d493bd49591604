// Stand-in: not Minecraft 1.18.2's own class.
package com.mojang.math;

public final class Matrix4f {
	final float[] m = new float[16];

	public Matrix4f() {}

	public Matrix4f(Quaternion q) {
		float[] r = new Matrix3f(q).m;
		for (int i = 0; i < 9; i++) m[i / 3 * 4 + i % 3] = r[i];
		m[15] = 1;
	}

	public static Matrix4f m_27632_(float x, float y, float z) {
		Matrix4f s = new Matrix4f(); s.m[0] = x; s.m[5] = y; s.m[10] = z; s.m[15] = 1; return s;
	}

	public static Matrix4f m_27653_(float x, float y, float z) {
		Matrix4f t = new Matrix4f(); t.m_27624_(); t.m[3] = x; t.m[7] = y; t.m[11] = z; return t;
	}

	public void m_27624_() { java.util.Arrays.fill(m, 0); m[0] = m[5] = m[10] = m[15] = 1; }

	public Matrix4f m_27658_() { Matrix4f c = new Matrix4f(); System.arraycopy(m, 0, c.m, 0, 16); return c; }

	public void m_27644_(Matrix4f o) { mul(m, o.m, 4); }

	public void m_27646_(Quaternion q) { m_27644_(new Matrix4f(q)); }

	// a = a * b for n x n row-major matrices
	static void mul(float[] a, float[] b, int n) {
		float[] o = new float[n * n];
		for (int r = 0; r < n; r++) for (int c = 0; c < n; c++) for (int k = 0; k < n; k++) o[r * n + c] += a[r * n + k] * b[k * n + c];
		System.arraycopy(o, 0, a, 0, n * n);
	}
}

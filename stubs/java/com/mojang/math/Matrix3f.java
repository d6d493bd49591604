// Stand-in: not Minecraft 1.18.2's own class.
package com.mojang.math;

public final class Matrix3f {
	final float[] m = new float[9];

	public Matrix3f() {}

	public Matrix3f(Quaternion q) {
		float i = q.i, j = q.j, k = q.k, r = q.r, ii = 2 * i * i, jj = 2 * j * j, kk = 2 * k * k;
		float ij = i * j, jk = j * k, ki = k * i, ir = i * r, jr = j * r, kr = k * r;
		m[0] = 1 - jj - kk; m[4] = 1 - kk - ii; m[8] = 1 - ii - jj;
		m[3] = 2 * (ij + kr); m[1] = 2 * (ij - kr); m[6] = 2 * (ki - jr);
		m[2] = 2 * (ki + jr); m[7] = 2 * (jk + ir); m[5] = 2 * (jk - ir);
	}

	public void m_8180_() { java.util.Arrays.fill(m, 0); m[0] = m[4] = m[8] = 1; }

	public Matrix3f m_8183_() { Matrix3f c = new Matrix3f(); System.arraycopy(m, 0, c.m, 0, 9); return c; }

	public void m_8178_(Quaternion q) { Matrix4f.mul(m, new Matrix3f(q).m, 3); }
}

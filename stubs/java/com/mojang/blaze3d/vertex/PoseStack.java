// Stand-in: not Minecraft 1.18.2's own class.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Pose> f_85834_ = new ArrayDeque<>();

	public PoseStack() {
		Matrix4f p = new Matrix4f(); p.m_27624_();
		Matrix3f n = new Matrix3f(); n.m_8180_();
		f_85834_.add(new Pose(p, n));
	}

	public void m_85837_(double x, double y, double z) { m_85850_().f_85852_.m_27644_(Matrix4f.m_27653_((float) x, (float) y, (float) z)); }

	/**
	 * Scales only the pose matrix; Minecraft's scale also adjusts the normal matrix.
	 */
	public void m_85841_(float x, float y, float z) { m_85850_().f_85852_.m_27644_(Matrix4f.m_27632_(x, y, z)); }

	public void m_85845_(Quaternion q) { Pose p = m_85850_(); p.f_85852_.m_27646_(q); p.f_85853_.m_8178_(q); }

	public void m_85836_() { Pose p = m_85850_(); f_85834_.addLast(new Pose(p.f_85852_.m_27658_(), p.f_85853_.m_8183_())); }

	public void m_85849_() { f_85834_.removeLast(); }

	public Pose m_85850_() { return f_85834_.getLast(); }

	public static final class Pose {
		final Matrix4f f_85852_;
		final Matrix3f f_85853_;

		Pose(Matrix4f pose, Matrix3f normal) { f_85852_ = pose; f_85853_ = normal; }

		public Matrix4f m_85861_() { return f_85852_; }
		public Matrix3f m_85864_() { return f_85853_; }
	}
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client;

public class MouseHandler {
	private final Minecraft f_91503_;
	private double f_91518_; // accumulatedScroll
	public double xpos, ypos;
	public int activeButton = -1;

	public MouseHandler(Minecraft minecraft) { this.f_91503_ = minecraft; }

	public void m_91530_(long window, int button, int action, int modifiers) {
		this.activeButton = action == 1 ? button : -1;
	}

	/**
	 * Scrolling while a screen is open is dropped here, whereas the real handler passes it to the
	 * screen.
	 */
	public void m_91526_(long window, double xOffset, double yOffset) {
		double d = (f_91503_.f_91066_.f_92045_ ? Math.signum(yOffset) : yOffset) * f_91503_.f_91066_.f_92033_;
		if (f_91503_.m_91265_() != null || f_91503_.f_91080_ != null || f_91503_.f_91074_ == null) return;
		if (f_91518_ != 0.0D && Math.signum(d) != Math.signum(f_91518_)) f_91518_ = 0.0D;
		f_91518_ += d;
		float f = (float) (int) f_91518_;
		if (f == 0.0F) return;
		f_91518_ -= f;
		f_91503_.f_91074_.m_150109_().m_35988_(f);
	}

	public void m_91561_(long window, double x, double y) {
		this.xpos = x;
		this.ypos = y;
	}
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;

public class GameRenderer {
	final Minecraft f_109059_;
	public final ItemInHandRenderer f_109055_;
	private final Camera f_109054_ = new Camera();
	private final LightTexture lightTexture = new LightTexture();
	private PostChain postEffect;
	public int ticks;

	public GameRenderer(Minecraft minecraft) {
		this.f_109059_ = minecraft;
		this.f_109055_ = new ItemInHandRenderer(minecraft);
	}

	public void m_109148_() {
		this.m_109156_();
		this.lightTexture.m_109880_();
		this.f_109054_.m_90565_();
		++this.ticks;
		this.f_109055_.m_109311_();
		this.f_109059_.f_91060_.m_109693_(this.f_109054_);
	}

	protected void m_109156_() {}

	public void m_109087_(float partialTick) {}

	public PostChain m_109149_() { return postEffect; }

	public void m_109086_() { postEffect = null; }

	/**
	 * Only the level is drawn here, whereas the real method also draws the GUI and any open
	 * screen.
	 */
	public void m_109093_(float partialTick, long nanos, boolean renderLevel) {
		if (renderLevel && f_109059_.f_91073_ != null && f_109059_.f_91074_ != null) m_109089_(partialTick, nanos, new PoseStack());
	}

	public void m_109089_(float partialTick, long nanos, PoseStack poseStack) {
		this.f_109054_.m_90575_(f_109059_.f_91074_);
		f_109059_.f_91060_.m_109599_(poseStack, partialTick, nanos, false, f_109054_, this, lightTexture, poseStack.m_85850_().m_85861_());
	}

	public Camera m_109153_() { return f_109054_; }

	public LightTexture m_109154_() { return lightTexture; }
}

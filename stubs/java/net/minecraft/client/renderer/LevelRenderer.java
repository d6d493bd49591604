// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;
import net.minecraft.client.Camera;
import net.minecraft.world.entity.Entity;

public class LevelRenderer {
	public int ticks, rainTicks;
	public float rainPartialTick = -1.0F; // the partial tick renderSnowAndRain last drew with

	public void m_109823_() { ++ticks; }

	public void m_109693_(Camera camera) { ++rainTicks; }

	/**
	 * Of the real level pass, only the snow and rain step runs here.
	 */
	public void m_109599_(PoseStack poseStack, float partialTick, long nanos, boolean renderOutline, Camera camera,
						  GameRenderer gameRenderer, LightTexture lightTexture, Matrix4f projection) {
		Entity e = camera.m_90592_();
		this.m_109703_(lightTexture, partialTick, e.m_20185_(), e.m_20186_(), e.m_20189_());
	}

	private void m_109703_(LightTexture lightTexture, float partialTick, double x, double y, double z) {
		this.rainPartialTick = partialTick;
	}
}

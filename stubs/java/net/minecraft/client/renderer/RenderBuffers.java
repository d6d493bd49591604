// Stand-in for Minecraft 1.18.2's RenderBuffers (not the real class): only what hero_core_api calls.
package net.minecraft.client.renderer;

public class RenderBuffers {
	private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

	public MultiBufferSource.BufferSource m_110104_() { return bufferSource; }
}

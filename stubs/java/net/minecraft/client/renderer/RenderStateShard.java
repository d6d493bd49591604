// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderStateShard {
	protected final String f_110133_;
	protected static final RenderStateShard f_173064_ = of("rendertype_eyes_shader"), f_173073_ = of("rendertype_entity_translucent_emissive_shader");
	protected static final RenderStateShard f_110135_ = of("additive_transparency"), f_110139_ = of("translucent_transparency");
	protected static final RenderStateShard f_110115_ = of("color_write"), f_110158_ = of("no_cull"), f_110152_ = of("lightmap");
	protected static final RenderStateShard f_110154_ = of("overlay"), f_110113_ = of("depth_test"), f_110119_ = of("layering");

	/**
	 * The setup and clear actions are dropped, so no state is ever set up or cleared, unlike the
	 * real shard.
	 */
	public RenderStateShard(String name, Runnable setupState, Runnable clearState) { f_110133_ = name; }

	private static RenderStateShard of(String name) { return new RenderStateShard(name, () -> {}, () -> {}); }

	@Override
	public String toString() { return f_110133_; }

	public static class TextureStateShard extends RenderStateShard {
		final ResourceLocation texture;

		public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
			super("texture", () -> {}, () -> {});
			this.texture = texture;
		}
	}
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public class RenderType extends RenderStateShard {
	private final VertexFormat format;
	private final VertexFormat.Mode mode;
	private final ResourceLocation texture;

	public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
		this(name, format, mode, (ResourceLocation) null);
	}

	private RenderType(String name, VertexFormat format, VertexFormat.Mode mode, ResourceLocation texture) {
		super(name, () -> {}, () -> {});
		this.format = format; this.mode = mode; this.texture = texture;
	}

	/**
	 * Only the name, format, mode and texture are kept; the buffer size, the crumbling and sort
	 * flags and every other shard are dropped, unlike the real type.
	 */
	public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
		return new RenderType(name, format, mode, state.texture);
	}

	/**
	 * Each call builds a new type, whereas the real entity factories return one cached instance
	 * per texture; the equals below lets such copies stand in for each other as keys.
	 */
	private static RenderType entity(String name, ResourceLocation texture) {
		return new RenderType(name, DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, texture);
	}

	public static RenderType m_110452_(ResourceLocation texture) { return entity("entity_cutout", texture); }
	public static RenderType m_110467_(ResourceLocation texture) { return entity("item_entity_translucent_cull", texture); }
	public static RenderType m_110488_(ResourceLocation texture) { return entity("eyes", texture); }

	/**
	 * The translucent flag is ignored here, while in the real method it picks the transparency and
	 * write mask.
	 */
	public static RenderType m_110460_(ResourceLocation texture, boolean translucent) {
		return new RenderType("beacon_beam", DefaultVertexFormat.f_85811_, VertexFormat.Mode.QUADS, texture);
	}

	public VertexFormat m_110508_() { return format; }
	public VertexFormat.Mode m_173186_() { return mode; }
	/** The texture of its texture shard, or null. */
	public ResourceLocation texture() { return texture; }

	@Override
	public boolean equals(Object o) {
		return o instanceof RenderType t && t.f_110133_.equals(f_110133_) && Objects.equals(t.texture, texture) && t.format == format && t.mode == mode;
	}

	@Override
	public int hashCode() { return Objects.hash(f_110133_, texture, mode); }

	public static final class CompositeState {
		final ResourceLocation texture;

		CompositeState(ResourceLocation texture) { this.texture = texture; }

		public static CompositeStateBuilder m_110628_() { return new CompositeStateBuilder(); }

		public static class CompositeStateBuilder {
			private ResourceLocation texture;

			public CompositeStateBuilder m_173290_(TextureStateShard s) { texture = s.texture; return this; }
			public CompositeStateBuilder m_173292_(RenderStateShard shader) { return this; }
			public CompositeStateBuilder m_110685_(RenderStateShard transparency) { return this; }
			public CompositeStateBuilder m_110687_(RenderStateShard writeMask) { return this; }
			public CompositeStateBuilder m_110661_(RenderStateShard cull) { return this; }
			public CompositeStateBuilder m_110671_(RenderStateShard lightmap) { return this; }
			public CompositeStateBuilder m_110677_(RenderStateShard overlay) { return this; }
			public CompositeStateBuilder m_110663_(RenderStateShard depthTest) { return this; }
			public CompositeStateBuilder m_110669_(RenderStateShard layering) { return this; }
			public CompositeState m_110691_(boolean outline) { return new CompositeState(texture); }
		}
	}
}

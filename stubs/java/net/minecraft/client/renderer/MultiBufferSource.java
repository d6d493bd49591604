// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	/** Records, in order, the render types asked for and the vertices written for each type. */
	class BufferSource implements MultiBufferSource {
		public final List<RenderType> requested = new ArrayList<>();
		private final Map<RenderType, List<Vertex>> drawn = new LinkedHashMap<>();

		/**
		 * Minecraft's BufferSource fills BufferBuilders and draws them when a batch ends, but this
		 * one only keeps each vertex in memory per render type and draws nothing, and each call
		 * returns a new recorder.
		 */
		@Override
		public VertexConsumer m_6299_(RenderType type) {
			requested.add(type);
			return new Recorder(drawn.computeIfAbsent(type, t -> new ArrayList<>()));
		}

		public List<Vertex> vertices(RenderType type) { return drawn.getOrDefault(type, List.of()); }

		private static final class Recorder implements VertexConsumer {
			private final List<Vertex> out;
			private Vertex v;

			Recorder(List<Vertex> out) { this.out = out; }

			private VertexConsumer set(Runnable r) {
				if (v == null) throw new IllegalStateException("Not building!");
				r.run();
				return this;
			}

			@Override public VertexConsumer m_5483_(double x, double y, double z) {
				out.add(v = new Vertex());
				return set(() -> { v.x = (float) x; v.y = (float) y; v.z = (float) z; });
			}
			@Override public VertexConsumer m_6122_(int r, int g, int b, int a) { return set(() -> { v.r = r; v.g = g; v.b = b; v.a = a; }); }
			@Override public VertexConsumer m_7421_(float u, float w) { return set(() -> { v.u = u; v.v = w; }); }
			@Override public VertexConsumer m_86008_(int overlay) { return set(() -> v.overlay = overlay); }
			@Override public VertexConsumer m_85969_(int light) { return set(() -> v.light = light); }
			@Override public VertexConsumer m_5601_(float x, float y, float z) { return set(() -> { v.nx = x; v.ny = y; v.nz = z; }); }
			@Override public void m_5752_() { set(() -> v.ended = true); v = null; }
		}
	}

	/** One recorded vertex: position after the pose, uv, overlay, light, colour (0-255), normal. */
	final class Vertex {
		public float x, y, z, u, v, nx, ny, nz;
		public int r, g, b, a, overlay, light;
		public boolean ended;
	}
}

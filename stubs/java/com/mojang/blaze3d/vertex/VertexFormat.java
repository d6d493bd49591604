// Stand-in: not Minecraft 1.18.2's own class.
package com.mojang.blaze3d.vertex;

import com.google.common.collect.ImmutableMap;

public class VertexFormat {
	private final ImmutableMap<String, VertexFormatElement> elementMapping;

	/**
	 * Only stores the map; Minecraft's constructor also computes element offsets and the vertex
	 * size.
	 */
	public VertexFormat(ImmutableMap<String, VertexFormatElement> elements) { elementMapping = elements; }

	public enum Mode { LINES, LINE_STRIP, DEBUG_LINES, DEBUG_LINE_STRIP, TRIANGLES, TRIANGLE_STRIP, TRIANGLE_FAN, QUADS }
}

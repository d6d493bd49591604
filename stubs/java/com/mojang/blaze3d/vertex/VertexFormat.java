// Stand-in for Minecraft 1.18.2's VertexFormat (not the real class): only what hero_core_api calls.
package com.mojang.blaze3d.vertex;

import com.google.common.collect.ImmutableMap;

public class VertexFormat {
	private final ImmutableMap<String, VertexFormatElement> elementMapping;

	public VertexFormat(ImmutableMap<String, VertexFormatElement> elements) { elementMapping = elements; }

	public enum Mode { LINES, LINE_STRIP, DEBUG_LINES, DEBUG_LINE_STRIP, TRIANGLES, TRIANGLE_STRIP, TRIANGLE_FAN, QUADS }
}

// Stand-in: not Minecraft 1.18.2's own class.
package com.mojang.blaze3d.vertex;

public class VertexFormatElement {
	private final int index, count;
	private final Type type;
	private final Usage usage;

	public VertexFormatElement(int index, Type type, Usage usage, int count) {
		this.index = index; this.type = type; this.usage = usage; this.count = count;
	}

	/**
	 * Unlike Minecraft's enum, these constants carry no byte sizes, and USHORT, UINT and INT are
	 * absent.
	 */
	public enum Type { FLOAT, UBYTE, BYTE, SHORT }

	public enum Usage { POSITION, NORMAL, COLOR, UV, PADDING }
}

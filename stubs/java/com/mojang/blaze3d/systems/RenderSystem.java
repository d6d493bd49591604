// Stand-in: not Minecraft 1.18.2's own class.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

	/**
	 * There is no range check, so an out-of-range unit throws here, while Minecraft's method
	 * ignores it.
	 */
	public static void m_157456_(int unit, ResourceLocation texture) { shaderTextures[unit] = texture; }
}

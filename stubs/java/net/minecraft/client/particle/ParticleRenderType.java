// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.particle;

public interface ParticleRenderType {}

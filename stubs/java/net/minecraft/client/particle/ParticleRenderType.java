// Stand-in for Minecraft 1.18.2's ParticleRenderType (not the real class): only what hero_core_api calls.
package net.minecraft.client.particle;

public interface ParticleRenderType {}

// Stand-in for Forge 40's IForgeMinecraft (not the real class): only what hero_core_api calls.
package net.minecraftforge.client.extensions;

public interface IForgeMinecraft {}

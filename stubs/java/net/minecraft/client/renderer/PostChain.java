// Stand-in for Minecraft 1.18.2's PostChain (not the real class): only what hero_core_api calls.
package net.minecraft.client.renderer;

public class PostChain {}

// Stand-in for Minecraft 1.18.2's Overlay (not the real class): only what hero_core_api calls.
package net.minecraft.client.gui.screens;

public abstract class Overlay {}

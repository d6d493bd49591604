// Stand-in for Minecraft 1.18.2's GameConfig (not the real class): only what hero_core_api calls.
package net.minecraft.client.main;

public class GameConfig {}

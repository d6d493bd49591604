// Stand-in for Forge 40's NetworkDirection (not the real class): only what hero_core_api calls.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER, PLAY_TO_CLIENT }

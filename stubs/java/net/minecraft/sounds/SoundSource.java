// Stand-in for Minecraft 1.18.2's SoundSource (not the real class): only what hero_core_api calls.
package net.minecraft.sounds;

public enum SoundSource { MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE }

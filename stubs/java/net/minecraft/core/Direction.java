// Stand-in for Minecraft 1.18.2's Direction (not the real class): only what hero_core_api calls.
package net.minecraft.core;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.core;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }

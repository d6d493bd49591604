// Stand-in: not Forge 40's own class.
package net.minecraftforge.fml;

public enum LogicalSide { CLIENT, SERVER }

// Stand-in for Forge 40's LogicalSide (not the real class): only what hero_core_api calls.
package net.minecraftforge.fml;

public enum LogicalSide { CLIENT, SERVER }

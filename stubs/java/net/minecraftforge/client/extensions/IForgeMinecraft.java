// Stand-in: not Forge 40's own class.
package net.minecraftforge.client.extensions;

public interface IForgeMinecraft {}

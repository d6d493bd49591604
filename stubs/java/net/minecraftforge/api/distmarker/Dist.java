// Stand-in: not Forge 40's own class.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER;
	public boolean isClient() { return this == CLIENT; }
	public boolean isDedicatedServer() { return this == DEDICATED_SERVER; }
}

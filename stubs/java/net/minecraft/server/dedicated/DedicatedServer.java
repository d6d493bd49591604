// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.server.dedicated;

import net.minecraft.server.MinecraftServer;

public class DedicatedServer extends MinecraftServer {
	private final int port;

	public DedicatedServer(int port) {
		this.port = port;
	}

	@Override
	public int m_7010_() {
		return port;
	}
}

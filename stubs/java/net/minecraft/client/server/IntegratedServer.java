// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
	@Override
	public int m_7010_() {
		return -1;
	}
}

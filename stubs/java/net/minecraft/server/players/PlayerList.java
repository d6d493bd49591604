// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
	}

	public List<ServerPlayer> m_11314_() { return players; }

	public ServerPlayer m_11259_(UUID uuid) {
		return players.stream().filter(p -> p.m_142081_().equals(uuid)).findFirst().orElse(null);
	}
}

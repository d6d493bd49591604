// Stand-in for Minecraft 1.18.2's AbstractClientPlayer (not the real class).
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, UUID uuid) {
		super(level, uuid);
	}
}

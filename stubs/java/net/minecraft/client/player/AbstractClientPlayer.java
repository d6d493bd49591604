// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	/**
	 * Takes a UUID where the real constructor takes a GameProfile.
	 */
	public AbstractClientPlayer(ClientLevel level, UUID uuid) {
		super(level, uuid);
	}
}

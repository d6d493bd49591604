// Stand-in: not Forge 40's own class.
package net.minecraftforge.network;

import java.util.UUID;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class PlayMessages {
	@SuppressWarnings("rawtypes")
	public static class SpawnEntity implements Packet {
		private final EntityType<?> type;
		private final int entityId;
		private final UUID uuid;
		/**
		 * Forge's packet also carries position, rotation and motion; this one keeps only type, id
		 * and UUID.
		 */
		public SpawnEntity(Entity e) {
			type = e.m_6095_();
			entityId = e.m_142049_();
			uuid = e.m_142081_();
		}
		public EntityType<?> getType() { return type; }
		public int getEntityId() { return entityId; }
		public UUID getUuid() { return uuid; }
	}
}

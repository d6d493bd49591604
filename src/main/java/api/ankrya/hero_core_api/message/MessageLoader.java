/*
 * A single shared instance that registers five message types through
 * HeroCoreApiMod.addNetworkMessage, each with an encoder, a buffer-reading constructor and a
 * handler. It then sends message objects on HeroCoreApiMod.PACKET_HANDLER, either to every
 * connected player or to the server.
 */
package api.ankrya.hero_core_api.message;

import api.ankrya.hero_core_api.HeroCoreApiMod;

import net.minecraftforge.network.PacketDistributor;

/**
 * Registers the mod's messages on its channel and sends them.
 */
public class MessageLoader {
	private static final MessageLoader LOADER = new MessageLoader();

	public static MessageLoader getLoader() {
		return LOADER;
	}

	/**
	 * Must run before either send method carries one of these types, since the channel encodes
	 * only registered message classes.
	 */
	public void load() {
		HeroCoreApiMod.addNetworkMessage(LoopSoundMessage.class, LoopSoundMessage::encode, LoopSoundMessage::new, LoopSoundMessage::handle);
		HeroCoreApiMod.addNetworkMessage(LoopSoundMessageWithEntity.class, LoopSoundMessageWithEntity::encode, LoopSoundMessageWithEntity::new, LoopSoundMessageWithEntity::handle);
		HeroCoreApiMod.addNetworkMessage(LoopSoundStopMessage.class, LoopSoundStopMessage::encode, LoopSoundStopMessage::new, LoopSoundStopMessage::handle);
		HeroCoreApiMod.addNetworkMessage(MoveMessage.class, MoveMessage::encode, MoveMessage::new, MoveMessage::handle);
		HeroCoreApiMod.addNetworkMessage(ModeChangeMessage.class, ModeChangeMessage::encode, ModeChangeMessage::new, ModeChangeMessage::handle);
	}

	public <T> void sendToAny(T message) {
		// PacketDistributor.ALL reaches every player connected to the server, so this is a
		// server-side call.
		HeroCoreApiMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), message);
	}

	public <T> void sendToServer(T message) {
		HeroCoreApiMod.PACKET_HANDLER.sendToServer(message);
	}
}

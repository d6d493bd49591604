// Stand-in: not Forge 40's own class.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
	private record Msg<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
	private final Map<Integer, Msg<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Msg<?>> byType = new HashMap<>();
	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		Msg<M> msg = new Msg<>(index & 0xff, encoder, decoder, messageConsumer);
		if (byIndex.putIfAbsent(msg.index, msg) != null) throw new IllegalArgumentException("Message index " + index + " already registered");
		byType.put(messageType, msg);
	}
	public Set<Class<?>> messageTypes() { return byType.keySet(); }
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft mc = Minecraft.m_91087_();
		// Encodes, decodes and handles the message at once in this process, and only if the local
		// client is reached, unlike Forge, which sends it over the network.
		if (mc != null && target.reaches(mc)) deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}
	public <M> void sendToServer(M message) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		// Drops the message when no server runs in this process, unlike Forge, which sends it to
		// the connected server.
		if (server == null) return;
		Minecraft mc = Minecraft.m_91087_();
		ServerPlayer sender = mc == null || mc.f_91074_ == null ? null : server.m_6846_().m_11259_(mc.f_91074_.m_142081_());
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
	}
	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Msg<M> out = (Msg<M>) byType.get(message.getClass());
		if (out == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
		FriendlyByteBuf buf = new FriendlyByteBuf();
		buf.writeByte(out.index);
		out.encoder.accept(message, buf);
		Msg<Object> in = (Msg<Object>) byIndex.get(buf.readByte() & 0xff);
		in.handler.accept(in.decoder.apply(buf), () -> context);
	}
}

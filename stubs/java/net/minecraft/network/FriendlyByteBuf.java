// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.level.ChunkPos;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	interface Write { void run() throws IOException; }
	interface Read<T> { T run() throws IOException; }

	private FriendlyByteBuf w(Write w) {
		try { w.run(); } catch (IOException e) { throw new UncheckedIOException(e); }
		return this;
	}

	private <T> T r(Read<T> r) {
		try {
			// The read stream snapshots the bytes on the first read, so later writes are not
			// readable, unlike a Netty buffer, whose reader sees every write.
			if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			return r.run();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public FriendlyByteBuf writeByte(int v) { return w(() -> out.writeByte(v)); }
	public byte readByte() { return r(() -> in.readByte()); }
	public FriendlyByteBuf writeInt(int v) { return w(() -> out.writeInt(v)); }
	public int readInt() { return r(() -> in.readInt()); }
	public FriendlyByteBuf writeBoolean(boolean v) { return w(() -> out.writeBoolean(v)); }
	public boolean readBoolean() { return r(() -> in.readBoolean()); }
	public FriendlyByteBuf writeDouble(double v) { return w(() -> out.writeDouble(v)); }
	public double readDouble() { return r(() -> in.readDouble()); }
	public FriendlyByteBuf m_130070_(String v) { return w(() -> out.writeUTF(v)); }
	public String m_130277_() { return r(() -> in.readUTF()); }
	/**
	 * Sends only getString(), so styling is lost; Minecraft writes the component as JSON.
	 */
	public FriendlyByteBuf m_130083_(Component c) { return m_130070_(c.getString()); }
	public Component m_130238_() { return new TextComponent(m_130277_()); }
	public FriendlyByteBuf m_130077_(UUID u) { return w(() -> { out.writeLong(u.getMostSignificantBits()); out.writeLong(u.getLeastSignificantBits()); }); }
	public UUID m_130259_() { return r(() -> new UUID(in.readLong(), in.readLong())); }
	public void m_178341_(ChunkPos pos) { w(() -> { out.writeInt(pos.f_45578_); out.writeInt(pos.f_45579_); }); }
	public ChunkPos m_178383_() { return r(() -> new ChunkPos(in.readInt(), in.readInt())); }
	public FriendlyByteBuf m_130079_(CompoundTag tag) { return w(() -> tag.m_6434_(out)); }
	public CompoundTag m_130260_() { return r(() -> CompoundTag.read(in)); }
}

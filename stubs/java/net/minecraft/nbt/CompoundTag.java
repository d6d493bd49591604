// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public Set<String> m_128431_() { return tags.keySet(); }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public void m_128473_(String key) { tags.remove(key); }
	public boolean m_128456_() { return tags.isEmpty(); }

	public void m_128359_(String key, String v) { tags.put(key, v); }
	public void m_128405_(String key, int v) { tags.put(key, v); }
	public void m_128356_(String key, long v) { tags.put(key, v); }
	public void m_128350_(String key, float v) { tags.put(key, v); }
	public void m_128347_(String key, double v) { tags.put(key, v); }
	public void m_128379_(String key, boolean v) { tags.put(key, (byte) (v ? 1 : 0)); }
	public void m_128362_(String key, UUID v) { tags.put(key, v); }
	/**
	 * Returns the value just stored; Minecraft returns the tag it replaced, or null.
	 */
	public Tag m_128365_(String key, Tag v) { tags.put(key, v); return v; }
	/**
	 * Null for keys holding numbers, strings or UUIDs, which this stub keeps unwrapped; Minecraft
	 * returns their tag.
	 */
	public Tag m_128423_(String key) { return tags.get(key) instanceof Tag t ? t : null; }

	private Number num(String key) { return tags.get(key) instanceof Number n ? n : 0; }
	public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public int m_128451_(String key) { return num(key).intValue(); }
	public long m_128454_(String key) { return num(key).longValue(); }
	public float m_128457_(String key) { return num(key).floatValue(); }
	public double m_128459_(String key) { return num(key).doubleValue(); }
	public boolean m_128471_(String key) { return num(key).byteValue() != 0; }
	public UUID m_128342_(String key) { return (UUID) tags.get(key); }
	public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
	@Override
	public int hashCode() { return tags.hashCode(); }
	@Override
	public String toString() { return tags.toString(); }

	/**
	 * Writes an entry count and letter type codes, a format unlike Minecraft's NBT, which writes a
	 * type id per entry and an end tag; read below decodes it.
	 */
	public void m_6434_(DataOutput out) throws IOException {
		out.writeInt(tags.size());
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			out.writeUTF(e.getKey());
			Object v = e.getValue();
			if (v instanceof Byte b) { out.writeByte('b'); out.writeByte(b); }
			else if (v instanceof Integer i) { out.writeByte('i'); out.writeInt(i); }
			else if (v instanceof Long l) { out.writeByte('l'); out.writeLong(l); }
			else if (v instanceof Float f) { out.writeByte('f'); out.writeFloat(f); }
			else if (v instanceof Double d) { out.writeByte('d'); out.writeDouble(d); }
			else if (v instanceof String s) { out.writeByte('s'); out.writeUTF(s); }
			else if (v instanceof UUID u) { out.writeByte('u'); out.writeLong(u.getMostSignificantBits()); out.writeLong(u.getLeastSignificantBits()); }
			else { out.writeByte('c'); ((CompoundTag) v).m_6434_(out); }
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			tag.tags.put(key, switch (in.readByte()) {
				case 'b' -> in.readByte();
				case 'i' -> in.readInt();
				case 'l' -> in.readLong();
				case 'f' -> in.readFloat();
				case 'd' -> in.readDouble();
				case 's' -> in.readUTF();
				case 'u' -> new UUID(in.readLong(), in.readLong());
				default -> read(in);
			});
		}
		return tag;
	}
}

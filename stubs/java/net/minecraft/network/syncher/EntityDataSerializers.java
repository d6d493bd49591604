// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.network.syncher;

import net.minecraft.world.item.ItemStack;

/**
 * Only the copy step exists here, while Minecraft's serializers also write and read buffers.
 */
public class EntityDataSerializers {
	public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>(v -> v);
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>(v -> v);
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>(v -> v);
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>(v -> v);
	public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>(ItemStack::m_41777_);
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>(v -> v);
}

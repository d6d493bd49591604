// Stand-in: not Forge 40's own class.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
	private final Class<B> baseClass;
	private Map<ResourceLocation, ICapabilityProvider> caps = Map.of();
	private boolean valid = true;
	protected CapabilityProvider(Class<B> baseClass) { this.baseClass = baseClass; }
	@SuppressWarnings("unchecked")
	protected final void gatherCapabilities() {
		AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
		MinecraftForge.EVENT_BUS.post(event);
		caps = event.getCapabilities();
	}
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (valid)
			for (ICapabilityProvider p : caps.values()) {
				LazyOptional<T> ret = p.getCapability(cap, side);
				if (ret.isPresent()) return ret;
			}
		return LazyOptional.empty();
	}
	protected final CompoundTag serializeCaps() {
		if (caps.isEmpty()) return null;
		CompoundTag nbt = new CompoundTag();
		caps.forEach((key, p) -> {
			if (p instanceof INBTSerializable<?> s) nbt.m_128365_(key.toString(), s.serializeNBT());
		});
		return nbt;
	}
	@SuppressWarnings("unchecked")
	protected final void deserializeCaps(CompoundTag nbt) {
		caps.forEach((key, p) -> {
			if (p instanceof INBTSerializable<?> s && nbt.m_128441_(key.toString())) ((INBTSerializable<Tag>) s).deserializeNBT(nbt.m_128423_(key.toString()));
		});
	}
	public void invalidateCaps() { valid = false; }
	public void reviveCaps() { valid = true; }
}

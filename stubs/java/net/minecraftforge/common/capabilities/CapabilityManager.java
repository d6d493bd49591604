// Stand-in: not Forge 40's own class.
package net.minecraftforge.common.capabilities;

import java.util.*;

public enum CapabilityManager {
	INSTANCE;
	private final Map<String, Capability<?>> providers = new HashMap<>();
	public static <T> Capability<T> get(CapabilityToken<T> type) { return INSTANCE.get(type.getType(), false); }
	@SuppressWarnings("unchecked")
	synchronized <T> Capability<T> get(String realName, boolean registering) {
		Capability<T> cap = (Capability<T>) providers.computeIfAbsent(realName, Capability::new);
		if (registering) {
			if (cap.isRegistered()) throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + realName);
			cap.onRegister();
		}
		return cap;
	}
}

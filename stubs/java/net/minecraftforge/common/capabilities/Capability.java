// Stand-in: not Forge 40's own class.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public final class Capability<T> {
	private final String name;
	private boolean registered;
	Capability(String name) { this.name = name; }
	void onRegister() { registered = true; }
	public String getName() { return name; }
	public boolean isRegistered() { return registered; }
	public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> inst) {
		return this == toCheck ? inst.cast() : LazyOptional.empty();
	}
}

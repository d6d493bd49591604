// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation m_135782_) {
	public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registry, ResourceLocation location) {
		// A null registry gives root here; Minecraft throws.
		return new ResourceKey<>(registry == null ? new ResourceLocation("root") : registry.m_135782_, location);
	}
}

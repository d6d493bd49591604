// Stand-in for Minecraft 1.18.2's ResourceKey (not the real class): a registry name and a location.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation m_135782_) {
	public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registry, ResourceLocation location) {
		return new ResourceKey<>(registry == null ? new ResourceLocation("root") : registry.m_135782_, location);
	}
}

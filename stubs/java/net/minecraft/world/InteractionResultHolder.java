// Stand-in for Minecraft 1.18.2's InteractionResultHolder (not the real class).
package net.minecraft.world;

public record InteractionResultHolder<T>(String result, T m_19095_) {
	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>("PASS", object);
	}
}

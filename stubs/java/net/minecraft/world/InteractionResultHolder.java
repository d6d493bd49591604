// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world;

public record InteractionResultHolder<T>(String result, T m_19095_) {
	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>("PASS", object);
	}
}

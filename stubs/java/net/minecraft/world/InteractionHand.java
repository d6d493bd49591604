// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}

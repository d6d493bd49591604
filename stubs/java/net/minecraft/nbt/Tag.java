// Stand-in for Minecraft 1.18.2's Tag (not the real class).
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}

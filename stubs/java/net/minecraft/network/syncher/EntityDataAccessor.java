// Stand-in for Minecraft 1.18.2's EntityDataAccessor (not the real class).
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int m_135015_, EntityDataSerializer<T> m_135016_) {
}

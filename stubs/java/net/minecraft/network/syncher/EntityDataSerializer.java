// Stand-in for Minecraft 1.18.2's EntityDataSerializer (not the real class): copies a value.
package net.minecraft.network.syncher;

import java.util.function.UnaryOperator;

public record EntityDataSerializer<T>(UnaryOperator<T> m_7020_) {
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.network.syncher;

import java.util.function.UnaryOperator;

public record EntityDataSerializer<T>(UnaryOperator<T> m_7020_) {
}

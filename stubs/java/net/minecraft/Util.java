// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class Util {
	public static long m_137550_() { return System.nanoTime() / 1000000L; }

	public static <T, R> Function<T, R> m_143827_(Function<T, R> f) {
		Map<T, R> cache = new HashMap<>();
		return t -> cache.computeIfAbsent(t, f);
	}
}

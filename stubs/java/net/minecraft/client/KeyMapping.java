// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
	private static final Map<Integer, KeyMapping> MAP = new HashMap<>();
	private boolean isDown;

	/**
	 * The name and category are dropped here, while Minecraft's KeyMapping keeps both.
	 */
	public KeyMapping(String name, int keyCode, String category) { MAP.put(keyCode, this); }

	public static void m_90837_(int keyCode, boolean down) {
		KeyMapping k = MAP.get(keyCode);
		if (k != null) k.m_7249_(down);
	}

	public boolean m_90857_() { return isDown; }

	public void m_7249_(boolean down) { this.isDown = down; }
}

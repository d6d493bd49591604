// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.phys;

/**
 * Unlike Minecraft's, the corners are not sorted into minimum and maximum.
 */
public record AABB(double f_82288_, double f_82289_, double f_82290_, double f_82291_, double f_82292_, double f_82293_) {
	public boolean m_82393_(double x, double y, double z) {
		return x >= f_82288_ && x < f_82291_ && y >= f_82289_ && y < f_82292_ && z >= f_82290_ && z < f_82293_;
	}
}

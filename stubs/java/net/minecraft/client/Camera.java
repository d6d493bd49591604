// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public class Camera {
	private Entity f_90551_; // entity, set by m_90575_ setup when a frame is drawn
	public int ticks;

	public void m_90575_(Entity entity) { this.f_90551_ = entity; }

	public Entity m_90592_() { return f_90551_; }

	public void m_90565_() { ++ticks; }
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.entity.raid;

import net.minecraft.server.level.ServerLevel;

public class Raids {
	private final ServerLevel f_37952_;
	public int f_37953_;

	public Raids(ServerLevel level) {
		this.f_37952_ = level;
	}

	public void m_37957_() {
		++this.f_37953_;
	}
}

// Stand-in for Minecraft 1.18.2's EndDragonFight (not the real class): counts its ticks.
package net.minecraft.world.level.dimension.end;

import net.minecraft.server.level.ServerLevel;

public class EndDragonFight {
	private final ServerLevel f_64061_;
	public int ticks;

	public EndDragonFight(ServerLevel level) {
		this.f_64061_ = level;
	}

	public void m_64095_() {
		ticks++;
	}
}

// Stand-in: not Minecraft 1.18.2's own class.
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

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private volatile boolean f_129764_ = true;
	private long f_129726_;
	public int tickCount;

	protected MinecraftServer() {
		// Creates a single level; Minecraft's server loads one per dimension.
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
	}

	public abstract int m_7010_();

	public PlayerList m_6846_() { return playerList; }
	public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
	public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
	public Iterable<ServerLevel> m_129785_() { return levels.values(); }
	public long nextTickTime() { return f_129726_; }

	public void m_7570_(boolean waitForShutdown) {
		this.f_129764_ = false;
	}

	protected void m_130011_() {
		// Ticks back to back with no wait; Minecraft sleeps until nextTickTime before each tick.
		while (this.f_129764_) {
			this.f_129726_ += 50L;
			this.m_5705_(() -> true);
		}
	}

	public void m_5705_(BooleanSupplier hasTimeLeft) {
		++this.tickCount;
		for (ServerLevel level : this.m_129785_()) {
			ForgeEventFactory.onPreWorldTick(level, hasTimeLeft);
			level.m_8793_(hasTimeLeft);
			ForgeEventFactory.onPostWorldTick(level, hasTimeLeft);
		}
	}
}

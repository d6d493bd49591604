// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.profiling.InactiveProfiler;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.storage.WritableLevelData;

public class ClientLevel extends Level {
	protected EntityTickList f_171630_ = new EntityTickList();
	private int f_104561_;
	public int animateTicks;

	public ClientLevel(ResourceKey<Level> dimension) {
		super(new ClientLevelData(), dimension, null, () -> InactiveProfiler.f_18554_, true, false, 0L);
	}

	@Override
	protected EntityTickList tickList() { return f_171630_; }

	public void m_104804_() {
		ProfilerFiller profiler = this.m_46473_();
		profiler.m_6180_("entities");
		this.f_171630_.m_156910_(entity -> {
			if (!entity.m_146910_() && !entity.m_20159_()) this.m_46653_(this::m_104639_, entity);
		});
		profiler.m_7238_();
		this.m_46463_();
	}

	/**
	 * Unlike the real method, this does not save the previous position and rotation before
	 * ticking.
	 */
	public void m_104639_(Entity entity) {
		entity.f_19797_++;
		entity.m_8119_();
		for (Entity passenger : new ArrayList<>(entity.passengers)) this.m_104641_(entity, passenger);
	}

	/**
	 * Passengers of this passenger are not ticked, whereas the real method recurses into them.
	 */
	private void m_104641_(Entity vehicle, Entity passenger) {
		if (passenger.m_146910_() || passenger.m_20202_() != vehicle) {
			passenger.m_8127_();
		} else {
			passenger.f_19797_++;
			passenger.m_6083_();
		}
	}

	public void m_104726_(BooleanSupplier hasTimeLeft) {
		this.m_104826_();
	}

	private void m_104826_() {
		gameTime++;
	}

	public void m_104784_(int x, int y, int z) {
		animateTicks++;
	}

	public int m_104819_() { return f_104561_; }
	public void m_6580_(int time) { this.f_104561_ = time; }

	public static class ClientLevelData implements WritableLevelData {
	}
}

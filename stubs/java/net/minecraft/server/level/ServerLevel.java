// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.profiling.InactiveProfiler;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.raid.Raids;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	final EntityTickList f_143243_ = new EntityTickList();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage(new HashMap<>());
	protected final Raids f_8556_ = new Raids(this);
	private final EndDragonFight f_8555_ = new EndDragonFight(this);
	public final Map<BlockPos, Block> blockTicks = new LinkedHashMap<>();
	public final Map<BlockPos, Fluid> fluidTicks = new LinkedHashMap<>();
	public final List<GameEvent> gameEvents = new ArrayList<>();
	public int tickedBlocks, tickedFluids, tickedChunks, spawnerTicks, blockUpdates, weatherTicks, blockEventRuns;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(null, dimension, null, () -> InactiveProfiler.f_18554_, false, false, 0L);
		this.server = server;
	}

	@Override
	protected EntityTickList tickList() { return f_143243_; }
	public MinecraftServer m_142572_() { return server; }
	public DimensionDataStorage m_8895_() { return dataStorage; }
	public Raids m_8905_() { return f_8556_; }
	public EndDragonFight m_8586_() { return f_8555_; }

	public Entity m_8791_(UUID uuid) {
		return entities.values().stream().filter(e -> e.m_142081_().equals(uuid)).findFirst().orElse(null);
	}

	public boolean m_47205_(Entity entity) {
		m_7967_(entity);
		entity.passengers.forEach(this::m_47205_);
		return true;
	}

	public void m_8793_(BooleanSupplier hasTimeLeft) {
		ProfilerFiller profiler = this.m_46473_();
		profiler.m_6180_("weather");
		this.m_184096_();
		this.m_8809_();
		profiler.m_6182_("tickPending");
		// Runs every queued block and fluid tick once, then empties both queues; Minecraft runs
		// only ticks whose scheduled time has come.
		new LinkedHashMap<>(blockTicks).forEach(this::m_184112_);
		new LinkedHashMap<>(fluidTicks).forEach(this::m_184076_);
		blockTicks.clear();
		fluidTicks.clear();
		profiler.m_6182_("raid");
		this.f_8556_.m_37957_();
		profiler.m_6182_("chunkSource");
		// One chunk per tick; Minecraft ticks every loaded chunk via the chunk source.
		this.m_8714_(this.m_6325_(0, 0), 3);
		this.m_8799_(true, true);
		profiler.m_6182_("blockEvents");
		this.m_8807_();
		this.f_8555_.m_64095_();
		profiler.m_6182_("entities");
		this.f_143243_.m_156910_(entity -> {
			if (!entity.m_146910_() && !entity.m_20159_()) this.m_46653_(this::m_8647_, entity);
		});
		this.m_46463_();
		profiler.m_7238_();
	}

	private void m_184096_() { weatherTicks++; }
	private void m_8809_() { gameTime++; }
	private void m_184112_(BlockPos pos, Block block) { tickedBlocks++; }
	private void m_184076_(BlockPos pos, Fluid fluid) { tickedFluids++; }
	public void m_8714_(LevelChunk chunk, int randomTickSpeed) { tickedChunks++; }
	public void m_8799_(boolean spawnEnemies, boolean spawnFriendlies) { spawnerTicks++; }
	private void m_8807_() { blockEventRuns++; }

	/**
	 * Counts the call; Minecraft updates the six neighbouring blocks.
	 */
	@Override
	public void m_6289_(BlockPos pos, Block block) { blockUpdates++; }

	/**
	 * Records the event; Minecraft posts it to game event listeners near pos.
	 */
	public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
		gameEvents.add(event);
	}

	public void m_8647_(Entity entity) {
		// Skips setOldPosAndRot, which Minecraft calls before each entity and passenger tick.
		entity.f_19797_++;
		entity.m_8119_();
		for (Entity passenger : new ArrayList<>(entity.passengers)) this.m_8662_(entity, passenger);
	}

	private void m_8662_(Entity vehicle, Entity passenger) {
		if (passenger.m_146910_() || passenger.m_20202_() != vehicle) {
			passenger.m_8127_();
		} else {
			passenger.f_19797_++;
			passenger.m_6083_();
			for (Entity p : new ArrayList<>(passenger.passengers)) this.m_8662_(passenger, p);
		}
	}
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.CrashReport;
import net.minecraft.CrashReportCategory;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(null, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(null, new ResourceLocation("the_end"));
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	private final Supplier<ProfilerFiller> profiler;
	private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	protected long gameTime;
	public int blockEntityTicks;

	protected Level(WritableLevelData data, ResourceKey<Level> dimension, Holder<DimensionType> type, Supplier<ProfilerFiller> profiler, boolean isClientSide, boolean isDebug, long seed) {
		this.dimension = dimension;
		this.profiler = profiler;
		this.f_46443_ = isClientSide;
	}

	protected abstract EntityTickList tickList();

	public boolean m_5776_() { return f_46443_; }
	public ResourceKey<Level> m_46472_() { return dimension; }
	public ProfilerFiller m_46473_() { return profiler.get(); }
	public long m_46467_() { return gameTime; }
	/**
	 * Build limits are fixed at 0 and 16 in this stub, while Minecraft takes them from the
	 * dimension type.
	 */
	public int m_141937_() { return 0; }
	public int m_151558_() { return 16; }

	/**
	 * Chunks are made on first request and kept in a map here, unlike Minecraft, which loads or
	 * generates them through its chunk source.
	 */
	public LevelChunk m_6325_(int x, int z) {
		return chunks.computeIfAbsent(new ChunkPos(x, z), pos -> new LevelChunk(this, pos));
	}

	public LevelChunk m_46745_(BlockPos pos) {
		return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
	}

	public BlockState m_8055_(BlockPos pos) { return m_46745_(pos).m_8055_(pos); }
	public BlockEntity m_7702_(BlockPos pos) { return m_46745_(pos).m_7702_(pos); }

	/**
	 * Always true here, while Minecraft gives false outside the build height, in a debug world, or
	 * when the state does not change.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		m_46745_(pos).m_6978_(pos, state, false);
		if ((flags & 1) != 0) m_6289_(pos, state.m_60734_());
		return true;
	}

	public void m_6289_(BlockPos pos, Block block) {
	}

	public boolean m_7967_(Entity entity) {
		entities.put(entity.m_142049_(), entity);
		tickList().m_156908_(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		if (entities.remove(entity.m_142049_()) == entity) tickList().m_156912_(entity);
	}

	public Entity m_6815_(int id) { return entities.get(id); }

	public List<Player> m_6907_() {
		return entities.values().stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	public Player m_46003_(UUID uuid) {
		return m_6907_().stream().filter(p -> p.m_142081_().equals(uuid)).findFirst().orElse(null);
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities.values())
			if (e != except && box.m_82393_(e.m_20185_(), e.m_20186_(), e.m_20189_()) && filter.test(e)) found.add(e);
		return found;
	}

	public <T extends Entity> void m_46653_(Consumer<T> tick, T entity) {
		try {
			tick.accept(entity);
		} catch (Throwable t) {
			throw new net.minecraft.ReportedException(CrashReport.m_127521_(t, "Ticking entity"));
		}
	}

	protected void m_46463_() {
		blockEntityTicks++;
	}

	public CrashReportCategory m_6026_(CrashReport report) {
		return report.m_127514_("Affected level");
	}
}

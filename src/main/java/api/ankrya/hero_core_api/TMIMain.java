/*
 * Builds the chunk-level backtracking hooks and puts each into its static slot only while that
 * slot is still null. Both hook classes keep one snapshot per chunk in a map: pre takes a snapshot
 * and post replays it and drops it. post therefore does nothing for a chunk that has no pending
 * pre. The server gets a block hook and an entity hook; the client gets a block hook only.
 */
package api.ankrya.hero_core_api;

import api.ankrya.hero_core_api.EZInterface.EZInterfaceForChunk;
import api.ankrya.hero_core_api.EZInterface.EZInterfaceForEntity;
import api.ankrya.hero_core_api.EZInterface.InterfaceSetForClient;
import api.ankrya.hero_core_api.EZInterface.InterfaceSetForServer;
import api.ankrya.hero_core_api.common.ChunkBlockBacker;
import api.ankrya.hero_core_api.server.ChunkEntityBacker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.server.ServerStartedEvent;

/**
 * Installs the backtracking hooks that Reverse runs. Every call is safe to repeat.
 */
public class TMIMain {
	public static void init() {
		// The server recorder casts the level to ServerLevel, so this hook expects server levels.
		// During pre it makes one backer object for each block position, and post later runs that
		// backer's back method.
		if (InterfaceSetForServer.BoxBacktracking == null)
			InterfaceSetForServer.BoxBacktracking = new BlockBacktracking((level, chunk, pos) -> new api.ankrya.hero_core_api.server.ChunkBlockBacker((ServerLevel) level, chunk, pos)::back);
		if (InterfaceSetForServer.EntityBacktracking == null)
			InterfaceSetForServer.EntityBacktracking = new EntityBacktracking();
	}

	public static void initClientHandle() {
		// Unlike the server recorder, this one passes any Level straight to the common
		// ChunkBlockBacker with no cast.
		if (InterfaceSetForClient.BoxBacktracking == null)
			InterfaceSetForClient.BoxBacktracking = new BlockBacktracking((level, chunk, pos) -> new ChunkBlockBacker(level, chunk, pos)::back);
	}

	/**
	 * Keeps the started server and forgets what an earlier server recorded.
	 */
	public static void initServerHandle(ServerStartedEvent event) {
		HeroCoreApiMod.server = event.getServer();
		// Each slot is cleared only when it is non-null, so this handler also works if init or
		// initClientHandle never ran.
		if (InterfaceSetForServer.BoxBacktracking != null) InterfaceSetForServer.BoxBacktracking.clear();
		if (InterfaceSetForServer.EntityBacktracking != null) InterfaceSetForServer.EntityBacktracking.clear();
		if (InterfaceSetForClient.BoxBacktracking != null) InterfaceSetForClient.BoxBacktracking.clear();
	}

	/**
	 * Box around the whole chunk column: 16 blocks along x and z from the shifted chunk fields,
	 * and the full span between the level's two height bounds. pre and post both call this, so the
	 * snapshot and the later removal query the same region.
	 */
	private static AABB box(Level level, ChunkAccess chunk) {
		int x = chunk.m_7697_().f_45578_ << 4, z = chunk.m_7697_().f_45579_ << 4;
		return new AABB(x, level.m_141937_(), z, x + 16, level.m_151558_(), z + 16);
	}

	/**
	 * Returns one restore action for a single block position. BlockBacktracking calls it once per
	 * position in pre and runs the results in post.
	 */
	interface Recorder {
		Runnable record(Level level, ChunkAccess chunk, BlockPos pos);
	}

	/**
	 * pre records every block of the chunk; post puts them back and forgets them.
	 */
	static class BlockBacktracking implements EZInterfaceForChunk {
		/**
		 * Keyed by the chunk object as HashMap compares it, so post finds a snapshot only for a
		 * chunk that matches the one given to pre.
		 */
		private final Map<ChunkAccess, List<Runnable>> records = new HashMap<>();
		private final Recorder recorder;

		BlockBacktracking(Recorder recorder) {
			this.recorder = recorder;
		}

		@Override
		public void pre(Level world, ChunkAccess chunk) {
			List<Runnable> backers = new ArrayList<>();
			// Shifting left by 4 multiplies by 16: a chunk field of 3 gives 48, so x runs from 48
			// to 63. With a height span of 384, one pre stores 16 × 16 × 384 = 98,304 Runnables.
			int x0 = chunk.m_7697_().f_45578_ << 4, z0 = chunk.m_7697_().f_45579_ << 4;
			for (int x = x0; x < x0 + 16; x++)
				for (int z = z0; z < z0 + 16; z++)
					for (int y = world.m_141937_(); y < world.m_151558_(); y++)
						backers.add(recorder.record(world, chunk, new BlockPos(x, y, z)));
			// A second pre on the same chunk replaces the earlier snapshot without running it.
			records.put(chunk, backers);
		}

		@Override
		public void post(Level world, ChunkAccess chunk) {
			// remove both fetches the snapshot and forgets it, so a repeated post finds null and
			// does nothing. Restores run in recording order: x outermost, then z, then y.
			List<Runnable> backers = records.remove(chunk);
			if (backers != null) backers.forEach(Runnable::run);
		}

		@Override
		public void clear() {
			records.clear();
		}
	}

	/**
	 * pre records the chunk's entities other than players; post replaces the chunk's current ones
	 * with them.
	 */
	static class EntityBacktracking implements EZInterfaceForEntity {
		private final Map<ChunkAccess, List<ChunkEntityBacker>> records = new HashMap<>();

		@Override
		public void pre(Level world, ChunkAccess chunk) {
			List<ChunkEntityBacker> backers = new ArrayList<>();
			// Players are filtered out here and again in post, so they are neither recorded nor
			// touched. The cast requires a ServerLevel.
			for (Entity entity : world.m_6249_(null, box(world, chunk), e -> !(e instanceof Player)))
				backers.add(new ChunkEntityBacker(chunk, (ServerLevel) world, entity));
			records.put(chunk, backers);
		}

		@Override
		public void post(Level world, ChunkAccess chunk) {
			List<ChunkEntityBacker> backers = records.remove(chunk);
			// With no earlier pre for this chunk, the entities now in the chunk are left alone.
			if (backers == null) return;
			// The current entities are collected and handled before any backer runs, so entities
			// the backers bring in are not caught by this same query.
			world.m_6249_(null, box(world, chunk), e -> !(e instanceof Player)).forEach(Entity::m_146870_);
			backers.forEach(ChunkEntityBacker::back);
		}

		@Override
		public void clear() {
			records.clear();
		}
	}
}

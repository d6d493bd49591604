// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ChunkAccess {
	protected final ChunkPos f_187604_;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	protected ChunkAccess(ChunkPos pos) {
		this.f_187604_ = pos;
	}

	public ChunkPos m_7697_() {
		return f_187604_;
	}

	public BlockState m_8055_(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * Returns the old state and remakes the block entity even when the state is unchanged, where
	 * Minecraft's chunk returns null.
	 */
	public BlockState m_6978_(BlockPos pos, BlockState state, boolean moved) {
		BlockState old = m_8055_(pos);
		states.put(pos, state);
		blockEntities.remove(pos);
		if (state.m_60734_() instanceof EntityBlock block) blockEntities.put(pos, block.m_142194_(pos, state));
		return old;
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}
}

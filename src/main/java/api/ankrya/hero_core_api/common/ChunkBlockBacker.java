/*
 * Captures one position so back() can put it back. The constructor reads the state from the level
 * and, when present, block-entity NBT from the chunk. back() writes that state to the level and
 * then loads the saved NBT into the block entity found at the same position.
 */
package api.ankrya.hero_core_api.common;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

/**
 * Records the block state at a position, plus a block entity's data when the state has one, at
 * construction time.
 */
public class ChunkBlockBacker implements IBacker {
	public final ChunkAccess chunk;
	public final Level level;
	public final BlockPos pos;
	public final Block block;
	private final BlockState state;
	private final CompoundTag tag;

	public ChunkBlockBacker(Level level, ChunkAccess chunk, BlockPos pos) {
		this.level = level;
		this.chunk = chunk;
		this.pos = pos;
		
		BlockState bs = level.m_8055_(pos);
		this.state = bs;
		this.block = bs.m_60734_();
		CompoundTag tag = null;
		if(bs.m_155947_()) {
			BlockEntity be = chunk.m_7702_(pos);
			tag = be.serializeNBT();
		}
		
		this.tag = tag;
	}

	@Override
	public void back() {
		// The state is written before the block entity lookup, so the saved tag goes to whichever
		// block entity exists at pos after the write.
		level.m_7731_(pos, state, 4);
		if(tag != null) {
			BlockEntity be = level.m_7702_(pos);
			be.deserializeNBT(tag);
		}
	}
}

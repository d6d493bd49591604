package api.ankrya.hero_core_api.server;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

public class ChunkBlockBacker implements IBacker {

    public final ChunkAccess chunk;
    public final ServerLevel level;
    public final BlockPos pos;
    public final Block block;
    private final BlockState state;
    private final CompoundTag tag;

    public ChunkBlockBacker(ServerLevel level, ChunkAccess chunk, BlockPos pos) {
        this.level = level;
        this.chunk = chunk;
        this.pos = pos;
        // The full state is kept, so restoring keeps properties such as facing.
        BlockState state = level.m_8055_(pos);
        this.state = state;
        this.block = state.m_60734_();
        // The block entity's data is copied now, so later edits to the live block entity do not
        // change what gets restored.
        if (state.m_155947_()) {
            BlockEntity tile = chunk.m_7702_(pos);
            tag = tile.serializeNBT();
        } else {
            tag = null;
        }
    }

    @Override
    public void back() {
        // Flag 6 sends the block to clients but leaves out the neighbour-update bit, so restoring
        // does not notify adjacent blocks.
        level.m_7731_(pos, state, 6);
        if (tag != null) {
            level.m_7702_(pos).deserializeNBT(tag);
        }
    }
}

// Stand-in for Minecraft 1.18.2's Blocks (not the real class): air, stone and a chest, the chest
// being a block with a block entity.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.BlockEntity;

public class Blocks {
	public static final Block f_50016_ = new Block();
	public static final Block f_50069_ = new Block();
	public static final Block f_50087_ = new ChestBlock();

	static class ChestBlock extends Block implements EntityBlock {
		@Override
		public BlockEntity m_142194_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
			return new BlockEntity(pos, state);
		}
	}
}

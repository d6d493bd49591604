// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.BlockEntity;

public class Blocks {
	public static final Block f_50016_ = new Block();
	public static final Block f_50069_ = new Block();
	public static final Block f_50087_ = new ChestBlock();

	/**
	 * Gives a plain BlockEntity, not Minecraft's chest block entity.
	 */
	static class ChestBlock extends Block implements EntityBlock {
		@Override
		public BlockEntity m_142194_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
			return new BlockEntity(pos, state);
		}
	}
}

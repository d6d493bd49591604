// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	public final BlockPos f_58858_;
	private CompoundTag data = new CompoundTag();

	public BlockEntity(BlockPos pos, BlockState state) {
		this.f_58858_ = pos;
	}

	public CompoundTag getTileData() {
		return data;
	}

	/**
	 * Saves only ForgeData, while Minecraft's also writes the block entity id and its position.
	 */
	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("ForgeData", data.m_6426_());
		return tag;
	}

	public void deserializeNBT(CompoundTag tag) {
		data = tag.m_128469_("ForgeData").m_6426_();
	}
}

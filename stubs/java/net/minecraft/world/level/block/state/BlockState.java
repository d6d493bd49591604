// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;

public record BlockState(Block m_60734_) {
	public boolean m_155947_() {
		return m_60734_ instanceof EntityBlock;
	}
}

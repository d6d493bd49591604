// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class LevelChunk extends ChunkAccess {
	private final Level level;

	public LevelChunk(Level level, ChunkPos pos) {
		super(pos);
		this.level = level;
	}

	public Level m_62953_() {
		return level;
	}

	public boolean m_156410_(BlockPos pos) {
		return true;
	}
}

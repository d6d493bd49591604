/*
 * Declares pre and post hooks that take a level and a chunk, plus a no-argument clear().
 */
package api.ankrya.hero_core_api.EZInterface;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;

public interface EZInterfaceForChunk {
	public void pre(Level world,ChunkAccess chunk);
	
	public void post(Level world,ChunkAccess chunk);
	
	public void clear();
}

/*
 * Declares the same pre/post hook pair over a level and a chunk, and a clear().
 */
package api.ankrya.hero_core_api.EZInterface;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;

public interface EZInterfaceForEntity {
	
	public void pre(Level world,ChunkAccess chunk);
	
	public void post(Level world,ChunkAccess chunk);
	
	public void clear();
}

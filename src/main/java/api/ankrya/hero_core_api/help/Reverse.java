/*
 * Use passes straight to RunRange, which computes an inclusive chunk square around the entity,
 * flips and syncs the world's Reverse variable, then calls AutoReverseRun for each chunk with the
 * value from before the flip. AutoReverseRun chooses the pre or post pair. The chunk hooks use the
 * client or server set depending on the level's side, while the entity hooks run only on the
 * server. Starting from false, a first call runs the pre hooks and a second call runs the post
 * hooks.
 */
package api.ankrya.hero_core_api.help;

import api.ankrya.hero_core_api.EZInterface.InterfaceSetForClient;
import api.ankrya.hero_core_api.EZInterface.InterfaceSetForServer;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;

/**
 * Toggles the world's Reverse flag once and runs the chosen hooks on a square of chunks around an
 * entity.
 */
public class Reverse
{
   /**
    * chunk_range is a radius: 2 covers a 5 by 5 square of 25 chunks, and 0 or less covers only the
    * entity's chunk.
    */
   public static void Use(Level world, Entity entity, boolean to_chunk, boolean to_entity, int chunk_range)
   {
      RunRange(world, entity, to_chunk, to_entity, chunk_range);
   }

   private static void RunRange(Level world, Entity entity, boolean to_chunk, boolean to_entity, int range)
   {
      // Bounds are inclusive: an entity in chunk (3, -1) with range 2 spans x 1 to 5 and z -3 to
      // 1.
      int xStart = entity.m_146902_().f_45578_ - range;
      int zStart = entity.m_146902_().f_45579_ - range;
      int xEnd = entity.m_146902_().f_45578_ + range;
      int zEnd = entity.m_146902_().f_45579_ + range;
      // The flag flips once for the whole range, so every chunk runs the same hook. Synced before
      // the hooks run, so they see the new value.
      boolean post = HeroCoreApiModVariables.WorldVariables.get(world).Reverse;
      HeroCoreApiModVariables.WorldVariables.get(world).Reverse = !post;
      HeroCoreApiModVariables.WorldVariables.get(world).syncData(world);
      if (range <= 0)
      {
         // Chunks come from the entity's own level, while the hooks receive the world argument.
         ChunkAccess chunk = entity.f_19853_.m_6325_(entity.m_146902_().f_45578_, entity.m_146902_().f_45579_);
         AutoReverseRun(world, chunk, to_chunk,to_entity, post);
      }
      else
      {
         // The xStart <= cx half also stops the loop if cx wraps past Integer.MAX_VALUE.
         for (int cx = xStart; xStart <= cx && cx <= xEnd; cx++)
         {
            for (int cz = zStart; zStart <= cz && cz <= zEnd; cz++)
            {
               ChunkAccess chunk = entity.f_19853_.m_6325_(cx, cz);
               AutoReverseRun(world, chunk, to_chunk,to_entity, post);
            }
         }
      }
   }
   // Leaving reverse runs the post hooks, entering it runs the pre hooks.
   private static void AutoReverseRun(Level world, ChunkAccess chunk, boolean to_chunk, boolean to_entity, boolean post)
   {
      if (post)
      {
         if (to_chunk) ChunkReversePost(world, chunk);
         if (to_entity) EntityReversePost(world, chunk);
      }
      else
      {
         if (to_chunk) ChunkReversePre(world, chunk);
         if (to_entity) EntityReversePre(world, chunk);
      }
   }
   private static void ChunkReversePre(Level level, ChunkAccess chunkAccess)
   {
      // A null level or chunk skips the hook silently; on a client-side level the client hook set
      // is used, otherwise the server set.
      if (level != null && chunkAccess != null){
         if (level.f_46443_){
            InterfaceSetForClient.BoxBacktracking.pre(level,chunkAccess);
         }else
            InterfaceSetForServer.BoxBacktracking.pre(level,chunkAccess);
      }
   }
   private static void EntityReversePre(Level level, ChunkAccess chunkAccess)
   {
      // Entity hooks run only on the server side; on the client this does nothing.
      if (level!=null&&chunkAccess!=null&&!level.f_46443_)InterfaceSetForServer.EntityBacktracking.pre(level,chunkAccess);
   }
   private static void ChunkReversePost(Level level, ChunkAccess chunkAccess)
   {
      if (level != null && chunkAccess != null){
         if (level.f_46443_){
            InterfaceSetForClient.BoxBacktracking.post(level,chunkAccess);
         }else
            InterfaceSetForServer.BoxBacktracking.post(level,chunkAccess);
      }
   }
   private static void EntityReversePost(Level level, ChunkAccess chunkAccess)
   {
      if (level!=null&&chunkAccess!=null&&!level.f_46443_)InterfaceSetForServer.EntityBacktracking.post(level,chunkAccess);
   }

}

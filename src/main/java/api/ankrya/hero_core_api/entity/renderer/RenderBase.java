/*
 * Supplies custom render types by subclassing RenderType, which gives access to its protected
 * factory and state shards. Each field is a memoized function from texture location to RenderType,
 * so each texture is built into a type once and that same instance is returned afterwards. The
 * three private fields are reached through the static helpers. CUBE and CUBE_LIGHT are public so a
 * renderer can pass them on as functions.
 */
package api.ankrya.hero_core_api.entity.renderer;

import api.ankrya.hero_core_api.entity.renderer.obj.WavefrontObject;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.function.Function;

import net.minecraft.Util;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class RenderBase extends RenderType
{
   /**
    * Passes straight to RenderType; the shown code uses only the class's static members.
    */
   public RenderBase(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState)
   {
      super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, setupState, clearState);
   }

      /**
       * Quads, buffer size 256, sorted on upload, texture without blur or mipmaps. Its shader and
       * transparency shards differ from those of the other four types, though all five share the
       * name "eyes".
       */
      private final static Function<ResourceLocation, RenderType> CAMEO = Util.m_143827_((location) -> {
         RenderStateShard.TextureStateShard textureState = new RenderStateShard.TextureStateShard(location, false, false);
         return m_173215_("eyes", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, false, true,
               RenderType.CompositeState.m_110628_().m_173292_(f_173064_).m_173290_(textureState)
                     .m_110685_(RenderBase.f_110135_).m_110687_(f_110115_).m_110691_(false));
      });

      /**
       * LASER sets the most state: on top of LASERCAMEO's shards it adds four more.
       */
      private final static Function<ResourceLocation, RenderType> LASER = Util.m_143827_((location) -> {
         RenderStateShard.TextureStateShard textureState = new RenderStateShard.TextureStateShard(location, false, false);
         return m_173215_("eyes", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, false, true,
               RenderType.CompositeState.m_110628_().m_173292_(f_173073_).m_173290_(textureState)
                     .m_110685_(RenderBase.f_110139_).m_110661_(f_110158_).m_110671_(f_110152_)
                     .m_110677_(f_110154_).m_110687_(f_110115_).m_110663_(f_110113_).m_110669_(f_110119_).m_110691_(false));
         });
      /**
       * Same shader and transparency as LASER but without its four extra shards, and it ends with
       * the same shard as CAMEO.
       */
      private final static Function<ResourceLocation, RenderType> LASERCAMEO = Util.m_143827_((location) -> {
         RenderStateShard.TextureStateShard textureState = new RenderStateShard.TextureStateShard(location, false, false);
         return m_173215_("eyes", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, false, true,
               RenderType.CompositeState.m_110628_().m_173292_(f_173073_).m_173290_(textureState)
                     .m_110685_(RenderBase.f_110139_).m_110661_(f_110158_)
                     .m_110687_(f_110115_).m_110691_(false));
      });
      /**
       * Uses WavefrontObject's vertex format and TRIANGLES, so vertices are grouped in threes
       * instead of the quads used by the other types.
       */
      public final static Function<ResourceLocation, RenderType> CUBE = Util.m_143827_((location) -> {
         RenderStateShard.TextureStateShard textureState = new RenderStateShard.TextureStateShard(location, false, false);
         return m_173215_("eyes", WavefrontObject.POSITION_TEX_LMAP_COL_NORMAL, VertexFormat.Mode.TRIANGLES, 256, false, true, RenderType.CompositeState.m_110628_().m_173292_(f_173073_).m_173290_(textureState)
                     .m_110685_(RenderBase.f_110139_).m_110661_(f_110158_).m_110691_(false));
      });
   /**
    * Same as CUBE plus the shard that CAMEO and LASERCAMEO also set; ObjEntityRender picks it for
    * render number 1.
    */
   public final static Function<ResourceLocation, RenderType> CUBE_LIGHT = Util.m_143827_((location) -> {
      RenderStateShard.TextureStateShard textureState = new RenderStateShard.TextureStateShard(location, false, false);
      return m_173215_("eyes", WavefrontObject.POSITION_TEX_LMAP_COL_NORMAL, VertexFormat.Mode.TRIANGLES, 256, false, true, RenderType.CompositeState.m_110628_().m_173292_(f_173073_).m_173290_(textureState)
            .m_110685_(RenderBase.f_110139_).m_110661_(f_110158_)
            .m_110687_(f_110115_).m_110691_(false));
   });
   

   /**
    * Repeated calls with an equal location return the cached instance, not a new type.
    */
   public static RenderType cameo(ResourceLocation location) {
      return CAMEO.apply(location);
   }

   public static RenderType laser(ResourceLocation location) {
      return LASER.apply(location);
   }

   public static RenderType lasercameo(ResourceLocation location) {
      return LASERCAMEO.apply(location);
   }
}

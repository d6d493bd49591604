/*
 * Keeps one shared cache that maps each ResourceLocation to a parsed WavefrontObject. The first
 * request for a location opens that resource through the Minecraft client, parses it and stores
 * it. Later requests return the same object.
 */
package api.ankrya.hero_core_api.entity.renderer.obj;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

/**
 * Loads each OBJ model from the client's resources once and keeps it.
 */
public class ObjModelManager
{
   private static final ObjModelManager INSTANCE = new ObjModelManager();
   private final Map<ResourceLocation, WavefrontObject> models = new HashMap<>();

   public static ObjModelManager getInstance() {
      return INSTANCE;
   }

   public WavefrontObject getModel(ResourceLocation location) {
      // computeIfAbsent stores nothing when load throws, so a location that failed is tried again
      // on the next call.
      return models.computeIfAbsent(location, ObjModelManager::load);
   }

   private static WavefrontObject load(ResourceLocation location) {
      try (InputStream in = Minecraft.m_91087_().m_91098_().m_142591_(location).m_6679_()) {
         return new WavefrontObject(location, in);
      } catch (IOException e) {
         // Wrapped unchecked because the function given to computeIfAbsent cannot throw
         // IOException; the original exception stays as the cause.
         throw new UncheckedIOException("Cannot load OBJ model " + location, e);
      }
   }
}

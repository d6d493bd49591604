// Stand-in for Minecraft 1.18.2's ResourceManager (not the real class): only what hero_core_api calls.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    Resource m_142591_(ResourceLocation location) throws IOException;
}

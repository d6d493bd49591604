// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
	Resource m_142591_(ResourceLocation location) throws IOException;
}

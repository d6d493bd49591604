// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.InputStream;
import net.minecraft.resources.ResourceLocation;

public class ReloadableResourceManager implements ResourceManager {
	public Resource m_142591_(ResourceLocation location) throws FileNotFoundException {
		String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
		// Reads the classpath only; Minecraft searches loaded resource packs.
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
		if (in == null) throw new FileNotFoundException(location.toString());
		return () -> in;
	}
}

// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.server.packs.resources;

import java.io.InputStream;

public interface Resource {
	InputStream m_6679_();
}

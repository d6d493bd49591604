// Stand-in for Minecraft 1.18.2's Resource (not the real class): only what hero_core_api calls.
package net.minecraft.server.packs.resources;

import java.io.InputStream;

public interface Resource {
    InputStream m_6679_();
}

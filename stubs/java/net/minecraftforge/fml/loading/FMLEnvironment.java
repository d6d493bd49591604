// Stand-in for Forge 40's FMLEnvironment (not the real class): only what hero_core_api calls.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}

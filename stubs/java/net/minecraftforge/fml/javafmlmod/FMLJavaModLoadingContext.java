// Stand-in for Forge 40's FMLJavaModLoadingContext (not the real class): only what hero_core_api calls.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus;
    public FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }
    /** The launcher sets the context before it constructs the @Mod class. */
    public static void set(FMLJavaModLoadingContext context) { current = context; }
    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }
}

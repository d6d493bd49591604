/*
 * Forge mod entry point. Its constructor registers the item and entity registries and two setup
 * listeners on the mod event bus, and registers this instance and a ServerPassport hook on the
 * game event bus. Network messages share the single PACKET_HANDLER channel. registerPackets runs
 * MessageLoader during common setup. addNetworkMessage gives each registered type the next id from
 * a static counter. TMIMain.init() runs on both the client-setup path and the server-started path,
 * and each path also calls its own TMIMain handle setup.
 */
package api.ankrya.hero_core_api;

import api.ankrya.hero_core_api.init.HeroCoreApiModItems;
import api.ankrya.hero_core_api.init.SourceEntities;
import api.ankrya.hero_core_api.message.MessageLoader;
import api.ankrya.hero_core_api.server.ServerPassport;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.geckolib3.GeckoLib;

@Mod("hero_core_api")
public class HeroCoreApiMod
{
    public static final Logger LOGGER = LogManager.getLogger(HeroCoreApiMod.class);
	public final static String MODID = "hero_core_api";
	
	private static final String PROTOCOL_VERSION = "1";
    /**
     * Both version predicates compare the peer's channel version with PROTOCOL_VERSION, so a peer
     * is accepted on this channel only if it reports exactly the same string.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("hero_core_api", "hero_core_api"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);
    /**
     * Next discriminator handed out by addNetworkMessage; ids start at 0 and rise by one per
     * registration, so both sides must register the same messages in the same order for ids to
     * line up.
     */
    private static int messageID = 0;
    public static MessageLoader messageLoader;
		
	public HeroCoreApiMod() {
		
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		HeroCoreApiModItems.REGISTRY.register(bus);
		SourceEntities.REGISTRY.register(bus);
		GeckoLib.initialize();
		MinecraftForge.EVENT_BUS.register(this);
		// Packet registration waits for FMLCommonSetupEvent on the mod bus, and client_setup fires
		// only on a client.
		bus.addListener(this::registerPackets);
		bus.addListener(this::client_setup);
		MinecraftForge.EVENT_BUS.addListener(ServerPassport::onServerAboutToStart);
	}
	
	/**
	 * init() runs first, then TMIMain::initClientHandle is run through DistExecutor only on the
	 * client distribution, so a dedicated server never invokes it.
	 */
	public void client_setup(FMLClientSetupEvent event) {
		TMIMain.init();
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> TMIMain::initClientHandle);
	}
	
	public static MinecraftServer server = null;
	/**
	 * Reached through the this-registration on the game bus; here initServerHandle gets the event
	 * before init() runs, the opposite order to the client path.
	 */
	@SubscribeEvent
	public void serverStart(ServerStartedEvent event) {
		TMIMain.initServerHandle(event);
		TMIMain.init();
	}
	
    private void registerPackets(final FMLCommonSetupEvent event) {
		messageLoader = MessageLoader.getLoader();
		messageLoader.load();
    }
    
    /**
     * Registers the type with its encoder, decoder and handler under the current messageID, then
     * increments it; for example, the third call uses id 2 and leaves the counter at 3.
     */
    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
        messageID++;
    }
}

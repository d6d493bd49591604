// The stand-in host's launcher (not Forge's loader): loads the mod as Forge does, reading
// META-INF/mods.toml, constructing the @Mod class, registering its event-bus subscribers, firing the
// registry, capability, setup and renderer events, then starting an integrated server with a level
// and a player on each side. Run as a program it prints what it loaded.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.GameConfig;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;
import standin.mixin.MixinAgent;

public final class Launcher {
	private static Launcher loaded;
	public final String modId;
	public final IEventBus modBus = new EventBus();
	public final Object mod;
	public final List<Class<?>> subscribers = new ArrayList<>();
	public Minecraft minecraft;
	public ClientLevel clientLevel;
	public LocalPlayer localPlayer;
	public MinecraftServer server;
	public ServerLevel serverLevel;
	public ServerPlayer serverPlayer;

	/** The mod, loaded once per JVM as the client does, with its integrated server started. */
	public static synchronized Launcher get() throws Exception {
		if (loaded == null) loaded = new Launcher();
		return loaded;
	}

	private Launcher() throws Exception {
		// The side is fixed to the client, while Forge's loader takes it from how the game was
		// launched, so here subscribers limited to the dedicated server are never registered.
		FMLEnvironment.dist = Dist.CLIENT;
		String toml = new String(resource("META-INF/mods.toml").readAllBytes(), StandardCharsets.UTF_8);
		// Only the first modId in mods.toml is used, so a file that declares several mods loads
		// just the first; Forge loads each one.
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
		if (!id.find()) throw new IllegalStateException("mods.toml names no modId");
		modId = id.group(1);
		ModList.get().addLoaded(modId);
		minecraft = new Minecraft(new GameConfig());
		List<String> modClasses = new ArrayList<>();
		List<String> subscriberClasses = new ArrayList<>();
		scan(modClasses, subscriberClasses);
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		Class<?> modClass = null;
		for (String name : modClasses) {
			Class<?> c = Class.forName(name);
			if (modId.equals(c.getAnnotation(Mod.class).value())) modClass = c;
		}
		if (modClass == null) throw new IllegalStateException("No @Mod class for " + modId);
		mod = modClass.getConstructor().newInstance();
		for (String name : subscriberClasses) {
			Class<?> c = Class.forName(name);
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// This filters by side only and ignores the annotation's modid, unlike Forge, which
			// registers a subscriber only for the mod whose id it names.
			if (List.of(sub.value()).contains(FMLEnvironment.dist)) {
				sub.bus().bus().get().register(c);
				subscribers.add(c);
			}
		}
		// Only the item and entity registries get a Register event here, while Forge fires one for
		// every registry, so listeners for any other registry type never run.
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		EntityRenderDispatcher dispatcher = minecraft.m_91290_();
		dispatcher.m_6213_(minecraft.m_91098_());
		modBus.post(new EntityRenderersEvent.AddLayers(dispatcher.f_114362_, dispatcher.getSkinMap()));
		startServer(new IntegratedServer());
		serverLevel = server.m_129783_();
		UUID uuid = UUID.randomUUID();
		clientLevel = new ClientLevel(Level.f_46428_);
		localPlayer = new LocalPlayer(clientLevel, uuid);
		clientLevel.m_7967_(localPlayer);
		minecraft.m_91156_(clientLevel);
		minecraft.f_91074_ = localPlayer;
		serverPlayer = new ServerPlayer(server, serverLevel, uuid);
		server.m_6846_().m_11314_().add(serverPlayer);
		serverLevel.m_7967_(serverPlayer);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
		MixinAgent.check();
	}

	/** Starts a server as the game does: about to start, starting, started. A failed start leaves the running one current. */
	public MinecraftServer startServer(MinecraftServer next) {
		ServerLifecycleHooks.handleServerAboutToStart(next);
		try {
			ServerLifecycleHooks.handleServerStarting(next);
			ServerLifecycleHooks.handleServerStarted(next);
		} catch (RuntimeException e) {
			if (server != null) ServerLifecycleHooks.handleServerAboutToStart(server);
			throw e;
		}
		if (server == null) server = next;
		return next;
	}

	private static InputStream resource(String name) throws IOException {
		InputStream in = Launcher.class.getClassLoader().getResourceAsStream(name);
		if (in == null) throw new IOException("Missing " + name);
		return in;
	}

	/** Finds the @Mod and @Mod.EventBusSubscriber classes beside mods.toml by reading their bytes, as Forge's scan does. */
	private static void scan(List<String> mods, List<String> subscribers) throws Exception {
		URI toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
		Path root = toml.getScheme().equals("jar") ? FileSystems.newFileSystem(toml, Map.of()).getPath("/") : Path.of(toml).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
				ClassReader reader = new ClassReader(Files.readAllBytes(file));
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						String name = reader.getClassName().replace('/', '.');
						if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod;")) mods.add(name);
						if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) subscribers.add(name);
						return null;
					}
				}, ClassReader.SKIP_CODE);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Launcher host = get();
		System.out.println("Loaded mod " + host.modId + " (" + host.mod.getClass().getName() + ")");
		ForgeRegistries.ITEMS.getValues().forEach(item -> System.out.println("item: " + ForgeRegistries.ITEMS.getKey(item)));
		ForgeRegistries.ENTITIES.getValues().forEach(type -> System.out.println("entity type: " + ForgeRegistries.ENTITIES.getKey(type)));
		for (java.lang.reflect.Field field : host.mod.getClass().getFields())
			if (field.get(null) instanceof SimpleChannel channel)
				channel.messageTypes().forEach(type -> System.out.println("network message: " + type.getName()));
		host.minecraft.m_91290_().f_114362_.forEach((type, renderer) -> System.out.println("entity renderer: " + ForgeRegistries.ENTITIES.getKey(type) + " -> " + renderer.getClass().getName()));
		host.minecraft.m_91290_().getSkinMap().forEach((skin, renderer) -> ((LivingEntityRenderer<?, ?>) renderer).f_115291_
				.forEach(layer -> System.out.println("player layer (" + skin + "): " + layer.getClass().getName())));
		System.out.println("server started: " + host.server.getClass().getSimpleName() + ", player " + host.serverPlayer.m_142081_());
	}
}

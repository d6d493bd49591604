/*
 * Holds two kinds of synced state: per-player flags in a Forge capability attached to each Player,
 * and per-level values kept as SavedData on the server with a single client copy. The server sends
 * a player's flags on login, respawn and dimension change, and sends the level values on login and
 * dimension change. syncData sends the level values to a whole dimension. Each kind travels as an
 * NBT compound, and the handlers write it into the client's copy on the main thread.
 */
package api.ankrya.hero_core_api.network;

import api.ankrya.hero_core_api.HeroCoreApiMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The player capability and the world variables, each sent to clients when it changes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HeroCoreApiModVariables {
	public static double SlowTimeRate;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registered during common setup, so both sides know the two sync messages before any
		// player joins.
		HeroCoreApiMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		HeroCoreApiMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class lets CapabilityManager supply PLAYER_VARIABLES_CAPABILITY.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Login sends both the player's flags and the world values of the player's level.
			syncPlayer(event.getPlayer(), true);
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Respawn sends only the flags; the client keeps whatever world values it already had.
			syncPlayer(event.getPlayer(), false);
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			syncPlayer(event.getPlayer(), true);
		}

		private static void syncPlayer(Player player, boolean withWorld) {
			if (player instanceof ServerPlayer serverPlayer) {
				// With no capability present, a fresh PlayerVariables with every flag false is
				// sent instead.
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
				if (withWorld)
					HeroCoreApiMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SavedDataSyncMessage(WorldVariables.get(player.f_19853_)));
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player's capabilities may already be invalidated. reviveCaps makes them
			// readable for the copy, and invalidateCaps closes them again afterwards.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The copy goes through NBT instead of sharing the object, so the two players' flags
			// stay separate.
			clone.readNBT(original.writeNBT());
			event.getOriginal().invalidateCaps();
		}
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "hero_core_api_worldvars";
		/**
		 * The client freeze hooks treat exactly −1 as frozen; the default 0 means not frozen.
		 */
		public double timeStop = 0;
		public boolean Reverse = false;
		/**
		 * One copy shared by every client-side level, replaced as a whole by each
		 * SavedDataSyncMessage.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			timeStop = nbt.m_128459_("timeStop");
			Reverse = nbt.m_128471_("Reverse");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Uses the same keys that read uses, so a written tag loads back to the same values.
			nbt.m_128347_("timeStop", timeStop);
			nbt.m_128379_("Reverse", Reverse);
			return nbt;
		}

		public void syncData(Level world) {
			// m_77762_ runs on either side, but the send happens only for a ServerLevel, to every
			// player in the dimension given by its m_46472_.
			this.m_77762_();
			if (world instanceof ServerLevel level)
				HeroCoreApiMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(this));
		}

		/**
		 * A server level's own saved data; a client level, or no level, gets the client's copy.
		 */
		public static WorldVariables get(Level world) {
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			// A null level also ends here, because instanceof is false for null.
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		public WorldVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding makes a new WorldVariables, so every received message gives the client a
			// fresh object.
			this.data = WorldVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(WorldVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Encoding writes the values the object holds at send time, not those it held when the
			// message was built.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Swapped on the main thread through enqueueWork; the freeze hooks see the new
			// timeStop the next time they call get.
			context.enqueueWork(() -> WorldVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players receive the provider, so capability lookups on other entities come back
			// empty.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("hero_core_api", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One PlayerVariables per provider, so every lookup on a given player returns the same
		 * object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean ArmorLock = false;
		public boolean AnimatedTick = false;
		public boolean LossControl = false;
		public boolean Invisibility = false;
		public boolean ThrowItem = false;

		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				HeroCoreApiMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("ArmorLock", ArmorLock);
			nbt.m_128379_("AnimatedTick", AnimatedTick);
			nbt.m_128379_("LossControl", LossControl);
			nbt.m_128379_("Invisibility", Invisibility);
			nbt.m_128379_("ThrowItem", ThrowItem);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag; any other Tag type throws ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			ArmorLock = nbt.m_128471_("ArmorLock");
			AnimatedTick = nbt.m_128471_("AnimatedTick");
			LossControl = nbt.m_128471_("LossControl");
			Invisibility = nbt.m_128471_("Invisibility");
			ThrowItem = nbt.m_128471_("ThrowItem");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Writes into the local player's capability on the main thread. The data is copied
			// through writeNBT, so the message's object is not kept.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			context.setPacketHandled(true);
		}
	}
}

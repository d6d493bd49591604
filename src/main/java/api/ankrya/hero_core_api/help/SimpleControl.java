/*
 * Static helpers that switch hero effects on or off for an entity or a level. Most flags live in
 * the player-variables capability, and each write is pushed to clients with syncPlayerVariables.
 * Other flags are set by casting LivingEntity or Player to the core$ interfaces. The time-stop and
 * time-slow users also copy their state into an optional kamenriderlib whitelist through
 * reflection. The remaining helpers build a DemoEntity, or send sound and movement messages
 * through HeroCoreApiMod.messageLoader.
 */
package api.ankrya.hero_core_api.help;

import api.ankrya.hero_core_api.HeroCoreApiMod;
import api.ankrya.hero_core_api.entity.demo.DemoEntity;
import api.ankrya.hero_core_api.interfaces.FTInterface;
import api.ankrya.hero_core_api.interfaces.LEInterface;
import api.ankrya.hero_core_api.interfaces.PTIInterfaces;
import api.ankrya.hero_core_api.message.LoopSoundMessage;
import api.ankrya.hero_core_api.message.LoopSoundMessageWithEntity;
import api.ankrya.hero_core_api.message.LoopSoundStopMessage;
import api.ankrya.hero_core_api.message.MoveMessage;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;

public class SimpleControl {

	/**
	 * Public and mutable; it starts at 20 and changes only through setServerSpeed in this class.
	 */
	public static float ServerSpeed = 20;

	public static void ArmorLock(Entity entity, boolean use) {
		// ifPresent makes this a no-op for entities without the capability, and the sync after the
		// write is what carries the new value to clients.
		entity.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ArmorLock = use;
			capability.syncPlayerVariables(entity);
		});
	}

	public static void AnimatedTick(Entity entity, boolean use) {
		entity.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AnimatedTick = use;
			capability.syncPlayerVariables(entity);
		});
	}

	public static void CannotControl(Entity entity, boolean use) {
		entity.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.LossControl = use;
			capability.syncPlayerVariables(entity);
		});
	}

	public static void Invisibility(Entity entity, boolean use) {
		entity.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Invisibility = use;
			capability.syncPlayerVariables(entity);
		});
	}

	public static void FreezeTick(Entity entity, boolean use) {
		// Non-living entities are ignored, and the cast throws ClassCastException for any
		// LivingEntity that does not implement FTInterface.
		if (entity instanceof LivingEntity le) {
			((FTInterface) le).core$setFreezeTick(use);
		}
	}

	public static void TimeControl(Level level, int time) {
		// Writes timeStop, then asks the world variables of the same level to sync so clients
		// receive the new value.
		HeroCoreApiModVariables.WorldVariables.get(level).timeStop = time;
		HeroCoreApiModVariables.WorldVariables.get(level).syncData(level);
	}

	public static void SlowerTimerRateControl(double num) {
		// Stores 1000 divided by num, so num 20 gives 50.0 and num 0.5 gives 2000.0; num 0 gives
		// positive infinity, since double division does not throw.
		HeroCoreApiModVariables.SlowTimeRate = 1000.0 / num;
	}

	public static void TimeStopUser(Entity entity, boolean use) {
		if (entity instanceof LivingEntity living) {
			// use=true is skipped while the entity already counts as a user; use=false always
			// clears the flag.
			if (!use || !((LEInterface) living).core$getIsDIO()) {
				((LEInterface) living).core$setIsDIO(use);
				try {
					// keep the optional kamenriderlib whitelist in step, looked up reflectively
					if (ModList.get().isLoaded("kamenriderlib")) {
						// The catch below swallows every reflective failure, including an
						// exception thrown inside the whitelist method, so the flag set above
						// stays changed even when the whitelist update fails.
						Class<?> stopManager = Class.forName("kamenriderlibfix.kamenriderlib.help.StopManager");
						Method whiteListMethod;
						if (use)
							whiteListMethod = stopManager.getMethod("addToStopWhiteList", UUID.class);
						else
							whiteListMethod = stopManager.getMethod("removeToStopWhiteList", UUID.class);
						whiteListMethod.invoke(stopManager, entity.m_142081_());
					}
				} catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException
						| IllegalAccessException ignored) {
				}
			}
		}
	}

	public static void TimeSlowUser(Entity entity, boolean use) {
		if (entity instanceof LivingEntity living) {
			// Same flow as TimeStopUser, but it uses the clock-up flag and the slow whitelist; a
			// second call with use=true changes neither.
			if (!use || !((LEInterface) living).core$getClockUp()) {
				((LEInterface) living).core$setClockUp(use);
				try {
					if (ModList.get().isLoaded("kamenriderlib")) {
						Class<?> stopManager = Class.forName("kamenriderlibfix.kamenriderlib.help.StopManager");
						Method whiteListMethod;
						if (use)
							whiteListMethod = stopManager.getMethod("addToSlowWhiteList", UUID.class);
						else
							whiteListMethod = stopManager.getMethod("removeToSlowWhiteList", UUID.class);
						whiteListMethod.invoke(stopManager, entity.m_142081_());
					}
				} catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException
						| IllegalAccessException ignored) {
				}
			}
		}
	}

	public static void setServerSpeed(float speed) {
		ServerSpeed = speed;
	}

	public static void ThrowItem(Entity entity, boolean use) {
		entity.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ThrowItem = use;
			capability.syncPlayerVariables(entity);
		});
	}

	public static void ThrowItemAndSet(Entity entity, boolean use, float damage, int knockBack, boolean pick,
			float throwPower) {
		// The throw parameters are stored on the player first, then ThrowItem sets and syncs the
		// flag; a non-player entity changes nothing.
		if (entity instanceof Player player) {
			((PTIInterfaces) player).core$setThrowPick(pick);
			((PTIInterfaces) player).core$setDamage(damage);
			((PTIInterfaces) player).core$setKnockBack(knockBack);
			((PTIInterfaces) player).core$setThrowPower(throwPower);
			ThrowItem(entity, use);
		}
	}

	public static DemoEntity AddDemoEntity(LivingEntity owner, ServerLevel level, String model, String animationFile,
			String texture, String animation, int deadTime, boolean autoClear, int renderNumber) {
		// Nothing here adds the entity to the level; it is returned configured and placed at the
		// owner's coordinates.
		DemoEntity demoEntity = new DemoEntity(owner, level);
		demoEntity.m_6027_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
		demoEntity.setModel(model);
		demoEntity.setAnimationFile(animationFile);
		demoEntity.setTextureLocation(texture);
		demoEntity.setAnimationName(animation);
		demoEntity.setDeadTime(deadTime);
		demoEntity.setAutoClear(autoClear);
		demoEntity.setRenderNumber(renderNumber);
		return demoEntity;
	}

	public static void SoundPlay(String soundName, Player player, boolean loop) {
		// Sends only for server-side players; the message holds the sound name as a Component, the
		// player's m_142081_ value and the loop flag.
		if (player instanceof ServerPlayer) {
			HeroCoreApiMod.messageLoader
					.sendToAny(new LoopSoundMessage(Component.m_130674_(soundName), player.m_142081_(), loop));
		}
	}

	/**
	 * An argument typed as Player picks the overload above; this one has no ServerPlayer check and
	 * identifies the entity by m_142049_.
	 */
	public static void SoundPlay(String soundName, Entity entity, boolean loop) {
		HeroCoreApiMod.messageLoader
				.sendToAny(new LoopSoundMessageWithEntity(Component.m_130674_(soundName), entity.m_142049_(), loop));
	}

	public static void SoundStop(String soundName, Player player) {
		// Only server-side players send; the stop message takes the id first and the sound name
		// second, the reverse of the play message.
		if (player instanceof ServerPlayer) {
			HeroCoreApiMod.messageLoader
					.sendToAny(new LoopSoundStopMessage(player.m_142081_(), Component.m_130674_(soundName)));
		}
	}


	/**
	 * Only players send; x and z travel inside a ChunkPos, and each offset is multiplied by 100
	 * then truncated toward zero, so 0.257 becomes 25 and -0.015 becomes -1.
	 */
	public static void playerMove(Entity entity, float xd, float yd, float zd) {
		if (entity instanceof Player){
			// movement is sent as integers scaled by 100
			HeroCoreApiMod.messageLoader.sendToAny(new MoveMessage(entity.m_142081_(), (int)(yd*100), new ChunkPos((int)(xd*100), (int)(zd*100))));
		}
	}
}

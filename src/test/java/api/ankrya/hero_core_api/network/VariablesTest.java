/*
 * Checks that entity flags and world variables reach where they must. Flags set through
 * SimpleControl on the server player must appear in the local player's PlayerVariables capability
 * and survive an NBT copy. WorldVariables values must reach the client level and survive a reload
 * through DimensionDataStorage. reset clears all of it after each test.
 */
package api.ankrya.hero_core_api.network;

import static api.ankrya.hero_core_api.help.SimpleControl.*;
import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.item.DemoItem;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables.*;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.DimensionDataStorage;
import org.junit.jupiter.api.*;
import standin.Launcher;

class VariablesTest {
	Launcher host;

	@BeforeEach
	void load() throws Exception {
		host = Launcher.get();
	}

	@AfterEach
	void reset() {
		set(host.serverPlayer, false);
		WorldVariables w = WorldVariables.get(host.serverLevel);
		w.Reverse = false;
		TimeControl(host.serverLevel, 0);
		host.serverLevel.m_8895_().m_78151_();
	}

	/**
	 * Switches all five flags together; CannotControl shows up in the capability as LossControl.
	 */
	private static void set(Entity e, boolean on) {
		ArmorLock(e, on);
		AnimatedTick(e, on);
		CannotControl(e, on);
		Invisibility(e, on);
		ThrowItem(e, on);
	}

	/**
	 * Gives null when the entity has no such capability.
	 */
	private static PlayerVariables caps(Entity e) {
		return e.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void flagsSetOnServerReachClientPlayer() {
		set(new ItemEntity(host.serverLevel, 0, 0, 0, new ItemStack(new DemoItem())), true);
		set(host.serverPlayer, true);
		// These are read from the local player, so values set on the server player must have been
		// synced.
		PlayerVariables c = caps(host.localPlayer);
		assertTrue(c.ArmorLock && c.AnimatedTick && c.LossControl && c.Invisibility && c.ThrowItem);
	}

	@Test
	void tooltipNamesMode() {
		DemoItem item = new DemoItem();
		// Modes 0 and 6 expect the same last tooltip line, and mode 3 expects another.
		Map.of(0, "功能：无功能", 6, "功能：无功能", 3, "功能：投掷").forEach((mode, line) -> {
			ItemStack stack = new ItemStack(item);
			item.SetMode(stack, mode);
			List<Component> list = new ArrayList<>();
			item.m_7373_(stack, host.serverLevel, list, TooltipFlag.Default.NORMAL);
			assertEquals(line, list.get(list.size() - 1).getString(), "mode " + mode);
		});
	}

	@Test
	void capabilitySurvivesSaveAndLoad() {
		ArmorLock(host.serverPlayer, true);
		CannotControl(host.serverPlayer, true);
		ThrowItem(host.serverPlayer, true);
		CompoundTag tag = host.serverPlayer.serializeNBT();
		// A fresh player with a random UUID, so its values can only come from the tag.
		ServerPlayer loaded = new ServerPlayer(host.server, host.serverLevel, UUID.randomUUID());
		loaded.deserializeNBT(tag);
		PlayerVariables v = caps(loaded);
		assertTrue(v.ArmorLock && v.LossControl && v.ThrowItem);
		// The two flags that were never set stay false after loading.
		assertFalse(v.AnimatedTick || v.Invisibility);
	}

	@Test
	void worldVariablesSyncToClientAndSurviveSave() {
		WorldVariables w = WorldVariables.get(host.serverLevel);
		w.timeStop = -1;
		w.Reverse = true;
		w.syncData(host.serverLevel);
		WorldVariables client = WorldVariables.get(host.clientLevel);
		assertNotSame(w, client);
		assertSame(client, WorldVariables.get(null));
		assertTrue(client.timeStop == -1 && client.Reverse);
		DimensionDataStorage storage = host.serverLevel.m_8895_();
		// The data is written out before a second storage over the same files reads it, so back
		// comes from what was saved.
		storage.m_78151_();
		WorldVariables back = new DimensionDataStorage(storage.files).m_164861_(WorldVariables::load, WorldVariables::new, WorldVariables.DATA_NAME);
		assertNotSame(w, back);
		assertTrue(back.timeStop == -1 && back.Reverse);
	}
}

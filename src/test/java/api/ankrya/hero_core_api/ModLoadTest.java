/*
 * Checks, after Launcher.get() brings up the mod, that registration took effect. It looks for the
 * demo item, the three entity types with their renderers, the exact set of packet message types,
 * and an ArrowSourceLayer on every skin renderer. It then checks that posting a plain Event leaves
 * a nulled InterfaceSetForClient.BoxBacktracking unset. A second test counts server ticks to
 * confirm the delay of WaitToRunWithPlayer. Both tests share one host, so any shared state they
 * touch is put back or runs down to zero.
 */
package api.ankrya.hero_core_api;

import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.EZInterface.InterfaceSetForClient;
import api.ankrya.hero_core_api.entity.layer.ArrowSourceLayer;
import api.ankrya.hero_core_api.entity.demo.DemoEntityRenderer;
import api.ankrya.hero_core_api.entity.renderer.*;
import api.ankrya.hero_core_api.help.WaitToRunWithPlayer;
import api.ankrya.hero_core_api.init.*;
import api.ankrya.hero_core_api.item.DemoItem;
import api.ankrya.hero_core_api.message.*;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables.*;
import java.util.*;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class ModLoadTest {
	@Test
	void loadsItemsEntitiesMessagesRenderersAndLayer() throws Exception {
		Launcher host = Launcher.get();
		assertInstanceOf(DemoItem.class, ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation("hero_core_api", "demo")));
		var types = ForgeRegistries.ENTITIES.getValues();
		var r = host.minecraft.m_91290_().f_114362_;
		assertInstanceOf(ArrowSourceRenderer.class, r.get(SourceEntities.ARROW_SOURCE.get()));
		assertInstanceOf(DemoEntityRenderer.class, r.get(SourceEntities.DEMO_ENTITY.get()));
		assertInstanceOf(ObjEntityRender.class, r.get(SourceEntities.OBJ_ENTITY.get()));
		assertTrue(types.containsAll(Set.of(SourceEntities.ARROW_SOURCE.get(), SourceEntities.DEMO_ENTITY.get(), SourceEntities.OBJ_ENTITY.get())));
		// Comparing whole sets means an extra message type fails the test as surely as a missing
		// one.
		assertEquals(Set.of(LoopSoundMessage.class, LoopSoundMessageWithEntity.class, LoopSoundStopMessage.class, MoveMessage.class,
				ModeChangeMessage.class, SavedDataSyncMessage.class, PlayerVariablesSyncMessage.class), HeroCoreApiMod.PACKET_HANDLER.messageTypes());
		assertFalse(host.minecraft.m_91290_().getSkinMap().isEmpty());
		host.minecraft.m_91290_().getSkinMap().values().forEach(p -> assertTrue(
				((LivingEntityRenderer<?, ?>) p).f_115291_.stream().anyMatch(ArrowSourceLayer.class::isInstance)));
		// BoxBacktracking is a shared static, so it is saved and restored around the post; the
		// post checks that a generic Event does not reinstall it.
		var handle = InterfaceSetForClient.BoxBacktracking;
		assertNotNull(handle);
		InterfaceSetForClient.BoxBacktracking = null;
		MinecraftForge.EVENT_BUS.post(new Event());
		assertNull(InterfaceSetForClient.BoxBacktracking);
		InterfaceSetForClient.BoxBacktracking = handle;
	}

	@Test
	void waitToRunRunsOnThirdPlayerTickEnd() throws Exception {
		Launcher host = Launcher.get();
		var cd = host.serverPlayer.m_36335_();
		DemoItem item = new DemoItem();
		// A 3-tick cooldown lines up with the 3-tick delay, and the task records remaining when it
		// runs, so seeing 0 proves it ran after the third tick and not before.
		cd.m_41524_(item, 3);
		List<Integer> seen = new ArrayList<>();
		new WaitToRunWithPlayer(() -> seen.add(cd.remaining(item)), 3);
		for (int i = 1; i <= 5; i++) {
			host.serverLevel.m_8793_(() -> true);
			// For i = 1 and 2, seen stays empty; from i = 3 it holds exactly one 0, so the task
			// ran once and not again on ticks 4 and 5.
			assertEquals(i < 3 ? List.of() : List.of(0), seen, "tick " + i);
		}
	}
}

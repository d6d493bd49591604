/*
 * Sends the mod's messages through HeroCoreApiMod.messageLoader between the shared host's server
 * and client players and checks what arrives. It looks at loop sounds in the client SoundManager,
 * motion on the local player, and mode steps on the held stack. reset clears the sound manager's
 * ticking list, the local player's motion, the server player's selected slot and its action bar,
 * so no test sees another's leftovers.
 */
package api.ankrya.hero_core_api.message;

import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.HeroCoreApiMod;
import api.ankrya.hero_core_api.client.LoopSoundWithEntity;
import api.ankrya.hero_core_api.client.LoopSoundWithPlayer;
import api.ankrya.hero_core_api.help.SimpleControl;
import api.ankrya.hero_core_api.init.HeroCoreApiModItems;
import api.ankrya.hero_core_api.interfaces.CtrlControlItemNBT;
import net.minecraft.client.sounds.SoundManager;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;
import standin.Launcher;

class MessagesTest {
	static Launcher host;
	static SoundManager sm;
	ItemEntity e;

	@BeforeAll
	static void load() throws Exception {
		host = Launcher.get();
		sm = host.minecraft.m_91106_();
	}

	@AfterEach
	void reset() {
		if (e != null) e.m_146870_();
		sm.f_120349_.tickingSounds.clear();
		host.localPlayer.m_20256_(Vec3.f_82478_);
		host.serverPlayer.m_150109_().m_6836_(host.serverPlayer.m_150109_().f_35977_, ItemStack.f_41583_);
		host.serverPlayer.actionBar = null;
	}

	/**
	 * Uses getDeclaredField, which looks only at the object's own class, so the field must be
	 * declared on the sound class itself and not on a superclass.
	 */
	static Object field(Object o, String n) throws Exception {
		var f = o.getClass().getDeclaredField(n);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Loop sounds reach the client for a server player or an entity, stop by name in PLAYERS; client-side players send nothing, an unknown player plays nothing. */
	@Test
	void sounds() throws Exception {
		SimpleControl.SoundPlay("hero_core_api:a", host.serverPlayer, true);
		// The newest entry in played is the sound just sent, so the list is read from its end.
		var p = (LoopSoundWithPlayer) sm.played.get(sm.played.size() - 1);
		assertEquals("hero_core_api:a", p.m_7904_().toString());
		assertTrue(p.m_7775_());
		// Playing for the server player must bind the sound to the client's own player object.
		assertSame(host.localPlayer, field(p, "player"));
		e = new ItemEntity(host.clientLevel, 0, 0, 0, ItemStack.f_41583_);
		host.clientLevel.m_7967_(e);
		SimpleControl.SoundPlay("hero_core_api:b", e, false);
		var w = (LoopSoundWithEntity) sm.played.get(sm.played.size() - 1);
		assertEquals("hero_core_api:b", w.m_7904_().toString());
		assertFalse(w.m_7775_());
		assertSame(e, field(w, "entity"));
		SimpleControl.SoundStop("hero_core_api:a", host.serverPlayer);
		assertEquals("hero_core_api:a PLAYERS", sm.stopped.get(sm.stopped.size() - 1));
		// The counts are saved so the calls below can be shown to add neither a play nor a stop.
		int played = sm.played.size(), stopped = sm.stopped.size();
		SimpleControl.SoundPlay("hero_core_api:c", host.localPlayer, true);
		SimpleControl.SoundStop("hero_core_api:c", host.localPlayer);
		// A random UUID matches no player, so this message has no one to play for.
		HeroCoreApiMod.messageLoader.sendToAny(new LoopSoundMessage(Component.m_130674_("hero_core_api:d"), UUID.randomUUID(), true));
		assertEquals(played, sm.played.size());
		assertEquals(stopped, sm.stopped.size());
	}

	/** playerMove gives the client player the motion; a non-player, even with the player's uuid, sends nothing. */
	@Test
	void move() {
		SimpleControl.playerMove(host.serverPlayer, 1.5f, -0.2f, 0f);
		Vec3 m = host.localPlayer.m_20184_();
		assertEquals(1.5, m.f_82479_, 1e-9);
		assertEquals(-0.2, m.f_82480_, 1e-9);
		assertEquals(0.0, m.f_82481_);
		host.localPlayer.m_20256_(Vec3.f_82478_);
		e = new ItemEntity(host.clientLevel, 0, 0, 0, ItemStack.f_41583_);
		CompoundTag t = e.m_20240_(new CompoundTag());
		// Rewriting UUID in the saved tag and loading it back gives the item entity the local
		// player's uuid; playerMove must still send nothing because the entity is not a player.
		t.m_128362_("UUID", host.localPlayer.m_142081_());
		e.m_20258_(t);
		SimpleControl.playerMove(e, 1, 1, 1);
		assertEquals(Vec3.f_82478_, host.localPlayer.m_20184_());
	}

	/**
	 * SetMode and getMode do nothing here, so any change to the stack's mode tag comes from the
	 * message handler.
	 */
	static class Ctrl extends Item implements CtrlControlItemNBT {
		Ctrl() { super(new Item.Properties()); }
		public void SetMode(ItemStack s, int m) {}
		public int getMode(ItemStack s) { return 0; }
		public String getMaxModeNBTName() { return "max_mode"; }
	}

	/**
	 * Puts a stack with the given mode in the server player's selected slot, sends
	 * ModeChangeMessage as the client would, and reads the mode back from that same stack.
	 */
	int step(Item item, int mode, boolean forward, int value) {
		ItemStack s = new ItemStack(item);
		s.m_41784_().m_128405_("mode", mode);
		host.serverPlayer.m_150109_().m_6836_(host.serverPlayer.m_150109_().f_35977_, s);
		HeroCoreApiMod.messageLoader.sendToServer(new ModeChangeMessage(forward, value));
		return s.m_41784_().m_128451_("mode");
	}

	/** The client's mode change steps the held stack: DEMO wraps at 5 with its action-bar line, other items at the sent value. */
	@Test
	void modeChange() {
		Item demo = HeroCoreApiModItems.DEMO.get(), c = new Ctrl();
		// For DEMO, mode 5 forward wraps to 0 and mode 0 backward wraps to 5. For Ctrl with value
		// 3, mode 3 forward goes to 0 and mode 0 backward goes to 3.
		assertEquals(0, step(demo, 5, true, 9));
		assertEquals("§a无功能", host.serverPlayer.actionBar.getString());
		assertEquals(5, step(demo, 0, false, 9));
		assertEquals("§a功能：召唤测试OBJ实体", host.serverPlayer.actionBar.getString());
		assertEquals(0, step(c, 3, true, 3));
		assertEquals(3, step(c, 0, false, 3));
	}
}

/*
 * Checks behaviour that SimpleControl switches add to vanilla classes. ArmorLock acts on armor
 * slots, and AnimatedTick and CannotControl act on client keyboard, mouse and movement input.
 * Further tests cover the mode key with the scroll wheel and the saving of freeze, time and throw
 * data on players. reset switches each control off, sets TimeControl to 0, releases key 341, and
 * empties the first 40 slots and resets the selected index of both players.
 */
package api.ankrya.hero_core_api.mixins;

import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.help.SimpleControl;
import api.ankrya.hero_core_api.init.HeroCoreApiModItems;
import api.ankrya.hero_core_api.interfaces.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import standin.Launcher;

class ControlMixinTest {
	Launcher host;

	/**
	 * getMaxModeNBTName returns "top", so this item's mode limit comes from the stack's top tag.
	 */
	static class T extends Item implements CtrlControlItemNBT {
		T() { super(new Item.Properties()); }
		public void SetMode(ItemStack s, int m) {}
		public int getMode(ItemStack s) { return 0; }
		public String getMaxModeNBTName() { return "top"; }
	}

	@BeforeEach
	void load() throws Exception { host = Launcher.get(); }

	@AfterEach
	void reset() {
		ServerPlayer p = host.serverPlayer;
		SimpleControl.ArmorLock(p, false);
		SimpleControl.AnimatedTick(p, false);
		SimpleControl.CannotControl(p, false);
		SimpleControl.TimeControl(host.serverLevel, 0);
		KeyMapping.m_90837_(341, false);
		for (Player q : List.of(p, host.localPlayer)) {
			for (int i = 0; i < 40; i++) q.m_150109_().m_6836_(i, ItemStack.f_41583_);
			q.m_150109_().f_35977_ = 0;
		}
	}

	/** ArmorLock makes every armor slot refuse pickup; off, the game allows it. */
	@Test
	void armorLock() {
		ServerPlayer p = host.serverPlayer;
		// Slots 36 to 39 hold T stacks; m_8010_ on menu slots 0 to 3 must be false while locked
		// and true otherwise.
		for (int i = 0; i < 4; i++) p.m_150109_().m_6836_(36 + i, new ItemStack(new T()));
		for (boolean lock : new boolean[] {true, false}) {
			SimpleControl.ArmorLock(p, lock);
			for (int i = 0; i < 4; i++) assertEquals(!lock, p.f_36095_.m_38853_(i).m_8010_(p), "slot " + i);
		}
	}

	/** AnimatedTick: immobile, keys dropped; CannotControl: keys and mouse dropped; off: all pass. */
	@Test
	void locksDropInput() {
		Minecraft mc = host.minecraft;
		MouseHandler m = mc.f_91067_;
		Inventory inv = host.localPlayer.m_150109_();
		KeyMapping k = new KeyMapping("t", 75, "c");
		// Case 0 has AnimatedTick only, case 1 has CannotControl only, and in case 2 both are off.
		// Each case presses key 75 and mouse button 1, scrolls by 1 and moves the cursor to (7 +
		// c, 9), then releases them.
		for (int c = 0; c < 3; c++) {
			SimpleControl.AnimatedTick(host.serverPlayer, c == 0);
			SimpleControl.CannotControl(host.serverPlayer, c == 1);
			mc.f_91068_.m_90893_(0, 75, 0, 1, 0);
			m.m_91530_(0, 1, 1, 0);
			m.m_91526_(0, 0, 1);
			m.m_91561_(0, 7 + c, 9);
			// m_6107_ is true only in case 0, and k registers only in case 2. Button and scroll
			// pass except in case 1: there the hotbar stays at 0 instead of wrapping to 8, and
			// xpos stays 0. xpos is 7 in case 0 and 9 in case 2.
			assertEquals(List.of(c == 0, c == 2, c != 1, c != 1 ? 8 : 0, c != 1 ? 7.0 + c : 0),
					List.of(host.localPlayer.m_6107_(), k.m_90857_(), m.activeButton == 1, inv.f_35977_, m.xpos), "case " + c);
			mc.f_91068_.m_90893_(0, 75, 0, 0, 0);
			m.m_91530_(0, 1, 0, 0);
			m.m_91561_(0, 0, 0);
			inv.f_35977_ = 0;
		}
	}

	/** With the mode key held the wheel steps the held item's mode on the server, else the hotbar. */
	@Test
	void modeKeyScroll() {
		ServerPlayer sp = host.serverPlayer;
		Inventory inv = host.localPlayer.m_150109_();
		for (Item it : List.of(HeroCoreApiModItems.DEMO.get(), new T())) {
			ItemStack c = new ItemStack(it), s = new ItemStack(it);
			c.m_41784_().m_128405_("top", 3);
			inv.m_6836_(0, c);
			sp.m_150109_().m_6836_(0, s);
			for (boolean key : new boolean[] {false, true}) {
				// Not held, the wheel wraps the client hotbar from 0 to 8 and the server mode
				// stays 0. Held, the hotbar stays at 0 and the server stack's mode wraps from 0 to
				// 3 for T, whose client stack has top 3, or to 5 for DEMO.
				KeyMapping.m_90837_(341, key);
				host.minecraft.f_91067_.m_91526_(0, 0, 1);
				assertEquals(key ? 0 : 8, inv.f_35977_);
				inv.f_35977_ = 0;
				assertEquals(key ? it instanceof T ? 3 : 5 : 0, s.m_41784_().m_128451_("mode"));
			}
		}
	}

	/**
	 * core$getIsDIO is read with TimeControl at -1 and the other values with it at 1; the level
	 * stays at 1 until reset sets 0.
	 */
	private List<Object> vals(Player p) {
		LEInterface l = (LEInterface) p;
		PTIInterfaces t = (PTIInterfaces) p;
		SimpleControl.TimeControl(host.serverLevel, -1);
		boolean dio = l.core$getIsDIO();
		SimpleControl.TimeControl(host.serverLevel, 1);
		return List.of(((FTInterface) p).core$getFreezeTick(), dio, l.core$getClockUp(), t.core$getDamage(), t.core$getKnockBack(),
				t.core$getThrowPick(), t.core$getThrowPower());
	}

	/** Freeze, time-user and throw data are saved and loaded; a tag without them keeps the defaults. */
	@Test
	void entityDataSavedAndLoaded() {
		// Three fresh ServerPlayers keep the host's player untouched: a is set up, b loads a's
		// tag, and c loads an empty tag.
		ServerPlayer a = new ServerPlayer(host.server, host.serverLevel, UUID.randomUUID()),
				b = new ServerPlayer(host.server, host.serverLevel, UUID.randomUUID()),
				c = new ServerPlayer(host.server, host.serverLevel, UUID.randomUUID());
		SimpleControl.FreezeTick(a, true);
		SimpleControl.TimeStopUser(a, true);
		SimpleControl.TimeSlowUser(a, true);
		SimpleControl.ThrowItemAndSet(a, true, 7.5f, 3, false, 2f);
		b.m_20258_(a.m_20240_(new CompoundTag()));
		c.m_20258_(new CompoundTag());
		assertEquals(List.of(true, true, true, 7.5f, 3, false, 2f), vals(b));
		// These defaults equal the throw settings that ThrowTest.reset restores: 5, 1, true, 1.
		assertEquals(List.of(false, false, false, 5f, 1, true, 1f), vals(c));
	}
}

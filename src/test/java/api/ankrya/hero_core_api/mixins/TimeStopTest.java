/*
 * Checks the world time modes, stop (-1), slow (1) and normal (0), on server and client, and the
 * user flags that let chosen entities keep ticking through them. Most tests sample a row of tick
 * counters before and after one tick with diff, so 0 means that part stayed frozen and 1 means it
 * ticked once. reset then returns time, speed, flags, the filled slot and any added entity to
 * normal.
 */
package api.ankrya.hero_core_api.mixins;

import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.help.SimpleControl;
import api.ankrya.hero_core_api.init.HeroCoreApiModItems;
import api.ankrya.hero_core_api.interfaces.LEInterface;
import api.ankrya.hero_core_api.interfaces.TimerInterface;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables.WorldVariables;
import java.lang.reflect.*;
import java.util.UUID;
import java.util.function.*;
import net.minecraft.Util;
import net.minecraft.client.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.*;
import standin.Launcher;

class TimeStopTest {
	Launcher host;
	Entity other;

	/**
	 * age() exposes the inherited f_107224_ field, so a test can see whether the particle engine
	 * advanced it.
	 */
	static class P extends Particle {
		public ParticleRenderType m_7556_() { return null; }
		long age() { return f_107224_; }
	}

	@BeforeEach
	void load() throws Exception { host = Launcher.get(); }

	@AfterEach
	void reset() {
		SimpleControl.TimeControl(host.serverLevel, 0);
		host.minecraft.m_91383_(false);
		SimpleControl.setServerSpeed(20);
		for (Object p : new Object[] {host.serverPlayer, host.localPlayer}) {
			((LEInterface) p).core$setIsDIO(false);
			((LEInterface) p).core$setClockUp(false);
		}
		host.serverPlayer.m_150109_().m_6836_(host.serverPlayer.m_150109_().f_35977_, ItemStack.f_41583_);
		if (other != null) other.m_146870_();
	}

	/**
	 * Returns after minus before for each counter, reusing the second array: {3, 7} then {3, 8}
	 * gives {0, 1}. The supplier must build a new array on each call.
	 */
	private static long[] diff(Supplier<long[]> s, Runnable r) {
		long[] a = s.get(), b;
		r.run();
		b = s.get();
		for (int i = 0; i < a.length; i++) b[i] -= a[i];
		return b;
	}

	/** DemoItem mode 1: 0 -> -1 -> 1 -> 0 with line, user flags, cooldown and client copy. */
	@Test
	void demoModeOneCyclesTimeStop() {
		ServerPlayer p = host.serverPlayer;
		Item demo = HeroCoreApiModItems.DEMO.get();
		ItemStack s = new ItemStack(demo);
		s.m_41784_().m_128405_("mode", 1);
		p.m_150109_().m_6836_(p.m_150109_().f_35977_, s);
		// line[i] and ts[i] are the action-bar ending and the timeStop expected after use i + 1:
		// -1, then 1, then 0.
		String[] line = {"时停", "时缓", "正常"};
		double[] ts = {-1, 1, 0};
		for (int i = 0; i < 3; i++) {
			demo.m_7203_(host.serverLevel, p, InteractionHand.MAIN_HAND);
			assertEquals(ts[i], WorldVariables.get(host.serverLevel).timeStop);
			assertEquals(ts[i], WorldVariables.get(host.clientLevel).timeStop, "client");
			assertTrue(p.actionBar.getString().endsWith(line[i]), p.actionBar.getString());
			assertEquals(i == 0, ((LEInterface) p).core$getIsDIO(), "stop user " + i);
			assertEquals(i == 1, ((LEInterface) p).core$getClockUp(), "slow user " + i);
			assertEquals(20, p.m_36335_().remaining(demo));
		}
	}

	/** timeStop -1 freezes the server level but a TimeStopUser; at 0 it all ticks again. */
	@Test
	void serverStopsButUser() {
		ServerLevel l = host.serverLevel;
		Entity u = host.serverPlayer;
		l.m_7967_(other = new ItemEntity(l, 0, 1, 0, new ItemStack(HeroCoreApiModItems.DEMO.get())));
		// Ten level counters come first, then the item entity's and the player's f_19797_, in the
		// order the expected arrays use.
		Supplier<long[]> s = () -> new long[] {l.tickedBlocks, l.tickedFluids, l.m_46467_(), l.weatherTicks, l.tickedChunks,
				l.spawnerTicks, l.blockEventRuns, l.blockEntityTicks, l.m_8905_().f_37953_, l.m_8586_().ticks, other.f_19797_, u.f_19797_};
		// Queues one block tick and one fluid tick so those counters have work, then ticks the
		// level once with an always-true condition.
		Runnable tick = () -> {
			l.blockTicks.put(new BlockPos(0, 1, 0), Blocks.f_50069_);
			l.fluidTicks.put(new BlockPos(0, 1, 0), new Fluid());
			l.m_8793_(() -> true);
		};
		SimpleControl.TimeControl(l, -1);
		SimpleControl.TimeStopUser(u, true);
		assertArrayEquals(new long[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1}, diff(s, tick));
		SimpleControl.TimeStopUser(u, false);
		assertFalse(((LEInterface) u).core$getIsDIO());
		// The user flag goes off first; with time back at 0, all twelve counters rise by one.
		SimpleControl.TimeControl(l, 0);
		assertArrayEquals(new long[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}, diff(s, tick));
	}

	/** timeStop -1 freezes the client level, renderers and sound but a user; at 0 all resumes. */
	@Test
	void clientStopsButUser() {
		Minecraft mc = host.minecraft;
		// Spends the ticks the timer already owes before any baseline is taken, since m_91383_
		// runs at most 10 per frame.
		mc.m_91383_(true);
		LocalPlayer u = new LocalPlayer(host.clientLevel, UUID.randomUUID());
		host.clientLevel.m_7967_(other = u);
		ItemEntity r = new ItemEntity(host.clientLevel, 0, 0, 0, ItemStack.f_41583_);
		// r is attached to u through m_20329_; it ticks with u while time is stopped and later
		// serves as the camera entity.
		r.m_20329_(u);
		P pt = new P();
		mc.f_91061_.m_107344_(pt);
		mc.m_91398_();
		// m_91398_ lowers the m_104819_ value by one per unpaused tick, so starting from 5 its
		// entry reads -1 after the restart.
		host.clientLevel.m_6580_(5);
		Supplier<long[]> s = () -> new long[] {host.localPlayer.f_19797_, u.f_19797_, host.clientLevel.m_46467_(),
				host.clientLevel.animateTicks, host.clientLevel.m_104819_(), mc.f_91063_.m_109154_().ticks, mc.f_90987_.ticks,
				mc.m_91397_().ticks, mc.f_91063_.m_109153_().ticks, mc.f_91063_.f_109055_.ticks, mc.f_91060_.ticks,
				mc.f_91060_.rainTicks, pt.age(), mc.m_91106_().pauses, mc.m_91106_().resumes, r.f_19797_};
		SimpleControl.TimeControl(host.serverLevel, -1);
		SimpleControl.TimeStopUser(u, true);
		// Stopped: only u and r tick, and the sound manager counts one pause; everything else, the
		// local player included, stays still.
		assertArrayEquals(new long[] {0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0}, diff(s, mc::m_91398_));
		assertTrue(mc.m_91106_().f_120349_.tickPaused);
		Camera c = mc.f_91063_.m_109153_();
		c.m_90575_(r);
		assertEquals(0, diff(() -> new long[] {c.ticks}, c::m_90565_)[0]);
		c.m_90575_(host.localPlayer);
		SimpleControl.TimeControl(host.serverLevel, 0);
		// Restarted: every counter moves once, the m_104819_ value goes from 5 to 4, and sound
		// gets a resume without a new pause.
		assertArrayEquals(new long[] {1, 1, 1, 1, -1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1},
				diff(s, () -> { mc.m_91383_(false); mc.m_91398_(); }));
		assertFalse(mc.m_91106_().f_120349_.tickPaused);
	}

	/** timeStop 1: server period and client timer 400 ms, a ClockUp player ticks at ServerSpeed; 0 restores. */
	@Test
	void timeSlow() throws Exception {
		MinecraftServer sv = host.server;
		Method run = MinecraftServer.class.getDeclaredMethod("m_130011_");
		Field on = MinecraftServer.class.getDeclaredField("f_129764_"), tf = Minecraft.class.getDeclaredField("f_90991_");
		AccessibleObject.setAccessible(new AccessibleObject[] {run, on, tf}, true);
		// Registered only while the loop below runs, so each world tick calls m_7570_(false) on
		// the server; finally removes it.
		Consumer<TickEvent.WorldTickEvent> halt = e -> sv.m_7570_(false);
		MinecraftForge.EVENT_BUS.addListener(halt);
		Minecraft mc = host.minecraft;
		Timer t = (Timer) tf.get(mc);
		long[] got = new long[4];
		// A fresh Timer(20, 1000) advanced to 1050 must report 2 through TimerInterface.
		assertEquals(2, ((TimerInterface) new Timer(20, 1000)).re_advanceTime(1050));
		try {
			for (int k = 0; k < 2; k++) {
				SimpleControl.TimeControl(host.serverLevel, 1 - k);
				on.set(sv, true);
				long n = sv.nextTickTime();
				run.invoke(sv);
				got[k] = sv.nextTickTime() - n;
				mc.m_91383_(false);
				// Anchors the timer 5 s back and zeroes f_92518_ so nothing carries over, then
				// advances 800 ms: 2 ticks when slow, 16 at normal speed.
				long b = Util.m_137550_() - 5000;
				t.m_92525_(b);
				t.f_92518_ = 0;
				got[k + 2] = t.m_92525_(b + 800);
			}
		} finally {
			MinecraftForge.EVENT_BUS.unregister(halt);
			on.set(sv, true);
		}
		assertArrayEquals(new long[] {400, 50, 2, 16}, got);
		SimpleControl.TimeControl(host.serverLevel, 1);
		LocalPlayer lp = host.localPlayer;
		SimpleControl.TimeSlowUser(lp, true);
		for (float speed : new float[] {1e9f, 1e-3f}) {
			SimpleControl.setServerSpeed(speed);
			// Lets time pass before a ticking frame; the ClockUp player then ticks 0 times at
			// speed 1e9 and 10 times, the per-frame cap, at 1e-3.
			Thread.sleep(2);
			assertArrayEquals(new long[] {speed > 1 ? 0 : 10}, diff(() -> new long[] {lp.f_19797_}, () -> mc.m_91383_(true)));
		}
		SimpleControl.TimeSlowUser(lp, false);
		assertFalse(((LEInterface) lp).core$getClockUp());
	}
}

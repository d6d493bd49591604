/*
 * Checks the throw setting kept in the player capability. Using the demo item in mode 3 toggles
 * it. While it is on, dropping an item through m_36176_ spawns an ArrowSource instead of an
 * ItemEntity. The ArrowSource carries the stack, damage, knockback and pickup rule, and moves at a
 * speed set by the power along the look vector. reset turns throwing off with the settings 5, 1,
 * true, 1, clears the cooldown, rotation and inventory, and gives m_146870_ to every entity added
 * since mark.
 */
package api.ankrya.hero_core_api.method;

import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.entity.ArrowSource;
import api.ankrya.hero_core_api.help.SimpleControl;
import api.ankrya.hero_core_api.init.HeroCoreApiModItems;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;
import standin.Launcher;

class ThrowTest {
	static Launcher host;
	static ServerPlayer p;
	static Item demo;
	static AABB all = new AABB(-1e9, -1e9, -1e9, 1e9, 1e9, 1e9);
	List<Entity> before;

	@BeforeAll
	static void load() throws Exception {
		host = Launcher.get();
		p = host.serverPlayer;
		demo = HeroCoreApiModItems.DEMO.get();
	}

	@BeforeEach
	void mark() {
		before = host.serverLevel.m_6249_(null, all, e -> true);
	}

	@AfterEach
	void reset() {
		SimpleControl.ThrowItemAndSet(p, false, 5, 1, true, 1);
		p.m_36335_().m_41524_(demo, 0);
		p.m_146922_(0);
		p.m_146926_(0);
		p.m_150109_().f_35974_.replaceAll(s -> ItemStack.f_41583_);
		added().forEach(Entity::m_146870_);
	}

	List<Entity> added() {
		return host.serverLevel.m_6249_(null, all, e -> !before.contains(e));
	}

	/**
	 * The ThrowItem flag in the capability decides whether a drop becomes an ArrowSource.
	 */
	boolean on() {
		return p.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).ThrowItem;
	}

	/**
	 * Compares stacks by the text of the tag that m_41739_ writes, so item, count and tag all have
	 * to match.
	 */
	static String nbt(ItemStack s) {
		return s.m_41739_(new CompoundTag()).toString();
	}

	@Test
	void demoModeThreeTogglesThrow() {
		ItemStack stack = new ItemStack(demo);
		stack.m_41784_().m_128405_("mode", 3);
		p.m_150109_().m_6836_(p.m_150109_().f_35977_, stack);
		demo.m_7203_(host.serverLevel, p, InteractionHand.MAIN_HAND);
		assertTrue(on());
		assertEquals("§7开启", p.actionBar.getString());
		demo.m_7203_(host.serverLevel, p, InteractionHand.MAIN_HAND);
		assertFalse(on());
		assertEquals("§7关闭", p.actionBar.getString());
	}

	@Test
	void tossFliesAsArrowSourceWithSettings() {
		p.m_146922_(70);
		p.m_146926_(-25);
		// The two passes use different k tag values so their stacks cannot be confused.
		for (boolean pick : new boolean[] {false, true}) {
			SimpleControl.ThrowItemAndSet(p, true, 7f, 2, pick, 1.5f);
			ItemStack stack = new ItemStack(demo, 3);
			stack.m_41784_().m_128405_("k", pick ? 1 : 2);
			// A thrown drop yields null rather than an ItemEntity.
			assertNull(p.m_36176_(stack, false));
			List<Entity> added = added();
			assertEquals(1, added.size());
			ArrowSource a = (ArrowSource) added.get(0);
			assertEquals(nbt(stack), nbt(a.getItem()));
			assertEquals(7, a.m_36789_());
			assertEquals(2, a.knockback());
			assertSame(p, a.m_37282_());
			// The velocity must equal the look vector at yaw 70 and pitch -25 scaled by the power
			// 1.5, within 1e-5 for each component.
			Vec3 v = a.m_20184_(), l = p.m_20154_().m_82490_(1.5);
			assertArrayEquals(new double[] {l.f_82479_, l.f_82480_, l.f_82481_}, new double[] {v.f_82479_, v.f_82480_, v.f_82481_}, 1e-5);
			// The first empty slot is where a pickup lands: with pick on, m_142470_ is true and
			// fills that slot with the stack; with pick off, it is false and the slot stays empty.
			int free = p.m_150109_().f_35974_.indexOf(ItemStack.f_41583_);
			assertEquals(pick, a.m_142470_(p));
			assertEquals(pick ? nbt(stack) : nbt(ItemStack.f_41583_), nbt(p.m_150109_().m_8020_(free)));
			a.m_146870_();
		}
	}

	@Test
	void tossWithThrowOffDropsItem() {
		// With ThrowItem off, the drop is an ordinary ItemEntity and the only new entity.
		ItemEntity item = p.m_36176_(new ItemStack(demo), false);
		assertEquals(List.of(item), added());
	}
}

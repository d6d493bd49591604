/*
 * Tests Reverse, which records an area and later puts its blocks, tile data and entities back to
 * the recorded state. keep saves the player's position, the WorldVariables Reverse flag and the
 * current entity list, then puts the player at (8, 1, 8). reset undoes each of these, clears the
 * blocks at P, and gives m_146870_ to every entity that was not there before. snap lists every
 * non-air block with its tile data, and every entity's uuid and position, in x -16..31, y 0..15, z
 * -16..31, so two snapshots compare the whole area.
 */
package api.ankrya.hero_core_api.help;

import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.entity.demo.DemoEntity;
import api.ankrya.hero_core_api.init.*;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables.WorldVariables;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import standin.Launcher;

class ReverseTest {
	static ServerLevel lv;
	static ServerPlayer p;
	static Item D;
	static BlockState S = Blocks.f_50069_.m_49966_(), AIR = Blocks.f_50016_.m_49966_();
	static AABB ALL = new AABB(-1e9, -1e9, -1e9, 1e9, 1e9, 1e9);
	/**
	 * P[0] to P[4] lie inside the snapshot area and P[5] at x 40 lies outside it; P[6] is in the
	 * player's chunk and P[7] in the next chunk on x.
	 */
	static BlockPos[] P = {new BlockPos(-8, 2, 8), new BlockPos(24, 3, 24), new BlockPos(8, 4, 24), new BlockPos(8, 5, -8),
			new BlockPos(-8, 5, 24), new BlockPos(40, 3, 8), new BlockPos(8, 6, 8), new BlockPos(24, 6, 8)};
	Vec3 pos;
	boolean flag;
	List<Entity> before;

	@BeforeEach
	void keep() throws Exception {
		var h = Launcher.get();
		lv = h.serverLevel;
		p = h.serverPlayer;
		D = HeroCoreApiModItems.DEMO.get();
		pos = p.m_20182_();
		flag = WorldVariables.get(lv).Reverse;
		before = lv.m_6249_(null, ALL, e -> true);
		p.m_6034_(8, 1, 8);
	}

	@AfterEach
	void reset() {
		p.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		WorldVariables.get(lv).Reverse = flag;
		WorldVariables.get(lv).syncData(lv);
		p.m_36335_().m_41524_(D, 0);
		p.m_150109_().m_6836_(p.m_150109_().f_35977_, ItemStack.f_41583_);
		for (BlockPos q : P) lv.m_7731_(q, AIR, 3);
		lv.m_6249_(null, ALL, e -> !before.contains(e)).forEach(Entity::m_146870_);
	}

	Entity add(boolean demo, double x, double z) {
		Entity e = demo ? new DemoEntity(SourceEntities.DEMO_ENTITY.get(), lv) : new ItemEntity(lv, 0, 0, 0, new ItemStack(D));
		e.m_6034_(x, 1, z);
		lv.m_7967_(e);
		return e;
	}

	List<String> snap() {
		List<String> out = new ArrayList<>();
		// With the player at (8, 1, 8), these bounds span chunks -1 to 1 on x and z, the 3 by 3
		// chunks round the player.
		for (int x = -16; x < 32; x++) for (int z = -16; z < 32; z++) for (int y = 0; y < 16; y++) {
			var q = new BlockPos(x, y, z);
			var t = lv.m_7702_(q);
			if (lv.m_8055_(q) != AIR) out.add(x + " " + y + " " + z + lv.m_8055_(q).m_60734_() + (t == null ? "" : t.getTileData()));
		}
		// Entities are sorted by their text, so the snapshot does not depend on scan order.
		lv.m_6249_(null, new AABB(-16, 0, -16, 32, 16, 32), e -> true).stream().map(e -> e.m_142081_() + "" + e.m_20182_()).sorted().forEach(out::add);
		return out;
	}

	@Test
	void modeTwoRewinds3x3() {
		var demo = new ItemStack(D);
		demo.m_41784_().m_128405_("mode", 2);
		p.m_150109_().m_6836_(p.m_150109_().f_35977_, demo);
		lv.m_7731_(P[0], Blocks.f_50087_.m_49966_(), 3);
		lv.m_7702_(P[0]).getTileData().m_128405_("v", 1);
		for (int i = 1; i < 3; i++) lv.m_7731_(P[i], S, 3);
		Entity a = add(false, -8, -8), b = add(true, 24, 8), c = add(false, 8, -8);
		List<String> start = snap();
		// The first use in mode 2 records and the second use restores. In between, the test
		// changes tile data, clears P[1] and P[2], places P[3] to P[5], takes out a and b, moves
		// c, and adds three entities, one at x 40.
		demo.m_41720_().m_7203_(lv, p, InteractionHand.MAIN_HAND);
		lv.m_7702_(P[0]).getTileData().m_128405_("v", 2);
		for (int i = 1; i < 6; i++) lv.m_7731_(P[i], i < 3 ? AIR : S, 3);
		a.m_146870_();
		b.m_146870_();
		c.m_6034_(9, 2, -9);
		add(true, 8, 24);
		add(false, 24, -8);
		Entity out = add(true, 40, 8);
		demo.m_41720_().m_7203_(lv, p, InteractionHand.MAIN_HAND);
		// The 3x3 area is back to its start and the Reverse flag ends where it began. P[5] keeps
		// its block, and the entity at x 40 and the player are both still present.
		assertEquals(start, snap());
		assertEquals(flag, WorldVariables.get(lv).Reverse);
		assertEquals(S, lv.m_8055_(P[5]));
		assertFalse(out.m_146910_() || p.m_146910_());
	}

	@Test
	void rangeZeroOwnChunk() {
		// With range 0 the first call records and the second restores, covering only the player's
		// chunk. P[6] and the entity at (4, 4) go; P[7] and the entity at x 20 are in the next
		// chunk and stay.
		Reverse.Use(lv, p, true, true, 0);
		for (int i = 6; i < 8; i++) lv.m_7731_(P[i], S, 3);
		Entity in = add(true, 4, 4), next = add(true, 20, 4);
		Reverse.Use(lv, p, true, true, 0);
		assertEquals(AIR, lv.m_8055_(P[6]));
		assertEquals(S, lv.m_8055_(P[7]));
		assertTrue(in.m_146910_());
		assertFalse(next.m_146910_() || p.m_146910_());
	}
}

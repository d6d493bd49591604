/*
 * Drives DemoEntity and its renderer through the shared host's server level. The tests cover
 * spawning by using the demo item in mode 4, the lifetime countdown and auto clear,
 * SimpleControl.AddDemoEntity, NBT save and load, the render types chosen per render number, and
 * the arrow layer on the player renderer. move and clean bracket each test: they put the server
 * player at (7, 3, -5) and back, clear its action bar, and pass every entity in added to
 * m_146870_, so later whole-world entity scans start from the same set.
 */
package api.ankrya.hero_core_api.entity;

import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.entity.demo.*;
import api.ankrya.hero_core_api.entity.layer.ArrowSourceLayer;
import api.ankrya.hero_core_api.entity.renderer.RenderBase;
import api.ankrya.hero_core_api.help.SimpleControl;
import api.ankrya.hero_core_api.init.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import standin.Launcher;

class EffectEntityTest {
	static Launcher host;
	/**
	 * Entities spawned by the current test; clean hands each one to m_146870_.
	 */
	List<Entity> added = new ArrayList<>();
	Vec3 pos;

	@BeforeAll static void load() throws Exception { host = Launcher.get(); }

	@BeforeEach void move() { pos = host.serverPlayer.m_20182_(); host.serverPlayer.m_6034_(7, 3, -5); }

	@AfterEach void clean() {
		added.forEach(Entity::m_146870_);
		host.serverPlayer.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		host.serverPlayer.actionBar = null;
	}

	/**
	 * Finds what the item use spawned by diffing a whole-world entity scan taken before and after
	 * the use, so no id is needed; returns null when nothing new appeared, as on the client level.
	 * The stack sits in the selected hotbar slot only for the use call. The item's cooldown entry
	 * is set back to 0 so a second use in the same test is not held back.
	 */
	DemoEntity use(Level l, Player p) {
		ItemStack s = new ItemStack(HeroCoreApiModItems.DEMO.get());
		s.m_41784_().m_128405_("mode", 4);
		int i = p.m_150109_().f_35977_;
		AABB box = new AABB(-1e9, -1e9, -1e9, 1e9, 1e9, 1e9);
		List<Entity> old = l.m_6249_(null, box, x -> true);
		p.m_150109_().m_6836_(i, s);
		s.m_41720_().m_7203_(l, p, InteractionHand.MAIN_HAND);
		p.m_150109_().m_6836_(i, ItemStack.f_41583_);
		p.m_36335_().m_41524_(s.m_41720_(), 0);
		List<Entity> now = l.m_6249_(null, box, x -> !old.contains(x));
		added.addAll(now);
		return now.isEmpty() ? null : (DemoEntity) now.get(0);
	}

	DemoEntity demo() { return new DemoEntity(SourceEntities.DEMO_ENTITY.get(), host.serverLevel); }

	void tick() { host.serverLevel.m_8793_(() -> true); }

	@Test void mode4() {
		Player p = host.serverPlayer;
		DemoEntity e = use(host.serverLevel, p);
		assertSame(SourceEntities.DEMO_ENTITY.get(), e.m_6095_());
		// Mode 4 should give a 300-tick lifetime, the dying and auto-clear flags on, and render
		// number 4. The player should be both m_37282_ and m_20202_, the entity should sit at the
		// player's position, and the action bar should show its text. The second use, on the
		// client level, must spawn nothing.
		assertEquals(List.of(300, true, 4, true, p, p, p.m_20182_(), "§7生成"), List.of(e.getDeadTime(), e.IFDying(), e.getRenderNumber(), e.AutoClear(), e.m_37282_(), e.m_20202_(), e.m_20182_(), p.actionBar.getString()));
		assertNull(use(host.clientLevel, host.localPlayer));
	}

	@Test void lifetime() {
		// setDeadTime(2) followed by two ticks takes the count 2 → 1 → 0 with the entity still
		// present; the third tick at 0 removes it, and the lookup by id returns null.
		DemoEntity e = use(host.serverLevel, host.serverPlayer), a = demo(), o = demo();
		e.setDeadTime(2);
		tick(); tick();
		assertEquals(List.of(0, false), List.of(e.getDeadTime(), e.m_146910_()));
		tick();
		assertTrue(e.m_146910_());
		assertNull(host.serverLevel.m_6815_(e.m_142049_()));
		// a is tied to o through m_5602_ and has auto clear on; a survives while o is present and
		// goes one tick after o gets m_146870_.
		a.m_5602_(o);
		a.setAutoClear(true);
		host.serverLevel.m_7967_(a);
		added.add(a);
		tick();
		assertFalse(a.m_146910_());
		o.m_146870_();
		tick();
		assertTrue(a.m_146910_());
	}

	@Test void addDemoEntity() {
		Player p = host.serverPlayer;
		DemoEntity e = SimpleControl.AddDemoEntity(p, host.serverLevel, "a:m", "a:f", "a:t", "x", 7, true, 3);
		added.add(e);
		assertEquals(List.of("a:m", "a:f", "a:t", "x", 7, true, 3, p.m_20182_(), p), List.of(e.getModel(), e.getAnimationFile(), e.textureLocation(), e.animationName(), e.getDeadTime(), e.AutoClear(), e.getRenderNumber(), e.m_20182_(), e.m_37282_()));
		// AddDemoEntity returns an entity that is not yet in the level; only after m_7967_ does a
		// tick count its dead time down from 7 to 6.
		assertNull(host.serverLevel.m_6815_(e.m_142049_()));
		host.serverLevel.m_7967_(e);
		tick();
		assertEquals(List.of(false, 6), List.of(e.m_146910_(), e.getDeadTime()));
	}

	/**
	 * Snapshot of the seven fields that save and load must carry across.
	 */
	static List<?> state(DemoEntity e) {
		return List.of(e.animationName(), e.textureLocation(), e.getModel(), e.getLayerTexture(), e.getTTexture(), e.getAnimationFile(), e.getRenderNumber());
	}

	@Test void saveAndLoad() {
		DemoEntity a = demo(), b = demo(), c = demo();
		a.setAnimationName("a"); a.setTextureLocation("b"); a.setModel("c"); a.setLayerTexture("d");
		a.setTTexture("e"); a.setAnimationFile("f"); a.setRenderNumber(3);
		b.m_20258_(a.m_20240_(new CompoundTag()));
		assertEquals(state(a), state(b));
		// Loading an empty tag must leave c equal to a fresh DemoEntity.
		c.m_20258_(new CompoundTag());
		assertEquals(state(demo()), state(c));
		SpecialEffectEntity s = new SpecialEffectEntity(SourceEntities.DEMO_ENTITY.get(), host.serverLevel);
		assertEquals(List.of("", ""), List.of(s.animationName(), s.textureLocation()));
	}

	/**
	 * Renders e through the registered DemoEntityRenderer into a recording BufferSource and
	 * returns the render types it requested, in order. The layer and texture values go through
	 * string concatenation, so a literal "null" can be passed.
	 */
	List<RenderType> draw(DemoEntity e, int n, Object l, Object t) {
		e.setRenderNumber(n);
		e.setLayerTexture("" + l);
		e.setTTexture("" + t);
		BufferSource b = new BufferSource();
		((DemoEntityRenderer) host.minecraft.m_91290_().f_114362_.get(e.m_6095_())).m_7392_(e, 0, 0, new PoseStack(), b, 0);
		return b.requested;
	}

	@Test void renderer() {
		DemoEntity e = demo();
		String d = e.getLayerTexture();
		ResourceLocation x = new ResourceLocation(e.textureLocation()), l = new ResourceLocation("a:l"), t = new ResourceLocation("a:t");
		RenderType b = RenderType.m_110452_(x);
		RenderType[] want = {b, RenderType.m_110488_(x), RenderType.m_110460_(x, true), RenderBase.cameo(x), RenderBase.laser(x), RenderBase.lasercameo(x), b};
		// n runs from -1 to 6. Below 1 the main type is the m_110452_ type b, n from 1 to 5 picks
		// want[n], and 6 falls back to b. From n = 1 up the passes are main, b, main; at 0 and
		// below they are main, main. At n = 0 only, the layer pass (m_110488_ on l) and the
		// m_110467_ pass on t are added. For example, n = 3 expects cameo(x), b, cameo(x).
		for (int n = -1; n < 7; n++) {
			RenderType m = n < 1 ? b : want[n];
			List<RenderType> exp = new ArrayList<>(n > 0 ? List.of(m, b, m) : List.of(m, m));
			if (n == 0) exp.addAll(List.of(RenderType.m_110488_(l), RenderType.m_110467_(t)));
			List<RenderType> got = draw(e, n, l, t);
			assertEquals(exp, got, "" + n);
			// For the RenderBase types (n from 3 to 5), the renderer must hand back the same
			// instance, not just an equal one.
			if (n > 2 && n < 6) assertSame(m, got.get(0));
		}
		// With the layer at its default d and the T texture set to "null", or the other way round,
		// mode 0 draws only the two base passes.
		assertEquals(List.of(b, b), draw(e, 0, d, "null"));
		assertEquals(List.of(b, b), draw(e, 0, "null", d));
	}

	@Test void arrowLayer() {
		LivingEntityRenderer<?, ?> r = (LivingEntityRenderer<?, ?>) host.minecraft.m_91290_().m_114382_(host.localPlayer);
		assertTrue(r.f_115291_.stream().anyMatch(x -> x instanceof ArrowSourceLayer));
		List<ItemRenderer.Drawn> drawn = host.minecraft.m_91291_().drawn;
		int n = drawn.size();
		// m_21317_(3) must make the layer draw three Items.f_42412_ stacks; the finally puts the
		// count back even if rendering throws.
		host.localPlayer.m_21317_(3);
		try { host.minecraft.m_91290_().m_114384_(host.localPlayer, 0, 0, 0, 0, 0, new PoseStack(), new BufferSource(), 0); }
		finally { host.localPlayer.m_21317_(0); }
		assertEquals(Collections.nCopies(3, Items.f_42412_), drawn.subList(n, drawn.size()).stream().map(d -> d.stack().m_41720_()).toList());
	}
}

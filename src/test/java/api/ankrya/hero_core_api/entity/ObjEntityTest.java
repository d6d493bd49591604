/*
 * Exercises ObjEntity: spawning it by using the demo item in mode 5, rendering its Wavefront model
 * through the registered renderer, and saving its model and texture paths. The draw test loads the
 * entity's default model from ObjModelManager and compares each emitted vertex with the model's
 * "tube" triangles. That works only if the renderer and the manager resolve the same file and the
 * manager returns one shared instance.
 */
package api.ankrya.hero_core_api.entity;

import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.entity.renderer.RenderBase;
import api.ankrya.hero_core_api.entity.renderer.obj.*;
import api.ankrya.hero_core_api.init.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;
import standin.Launcher;

class ObjEntityTest {
	static Launcher host;
	ObjEntity e;

	@BeforeAll static void load() throws Exception { host = Launcher.get(); }

	@AfterEach void clean() { if (e != null) e.m_146870_(); host.serverPlayer.actionBar = null; }

	ObjEntity obj() { return new ObjEntity(SourceEntities.OBJ_ENTITY.get(), host.serverLevel); }

	@Test void mode5() {
		Player p = host.serverPlayer;
		ItemStack s = new ItemStack(HeroCoreApiModItems.DEMO.get());
		s.m_41784_().m_128405_("mode", 5);
		int i = p.m_150109_().f_35977_;
		p.m_150109_().m_6836_(i, s);
		s.m_41720_().m_7203_(host.serverLevel, p, InteractionHand.MAIN_HAND);
		p.m_150109_().m_6836_(i, ItemStack.f_41583_);
		p.m_36335_().m_41524_(s.m_41720_(), 0);
		// Takes the first ObjEntity found anywhere in the server level; clean passes it to
		// m_146870_ afterwards.
		e = (ObjEntity) host.serverLevel.m_6249_(null, new AABB(-1e9, -1e9, -1e9, 1e9, 1e9, 1e9), x -> x instanceof ObjEntity).get(0);
		// Apart from the 30-tick lifetime, the expectations match those for DemoEntity in mode 4.
		assertEquals(List.of(30, true, 4, true, p, p, p.m_20182_(), "§7生成"), List.of(e.getDeadTime(), e.IFDying(), e.getRenderNumber(), e.AutoClear(), e.m_37282_(), e.m_20202_(), e.m_20182_(), p.actionBar.getString()));
	}

	@Test void draw() {
		ObjEntity o = obj();
		ResourceLocation t = new ResourceLocation("a:t.png"), l = new ResourceLocation(o.getOBJModel());
		o.setOBJTexture("" + t);
		WavefrontObject m = ObjModelManager.getInstance().getModel(l);
		List<WavefrontObject.Vertex[]> tube = m.getTriangles("tube");
		assertFalse(tube.isEmpty() || m.getTriangles("cap").isEmpty());
		EntityRenderer r = (EntityRenderer) host.minecraft.m_91290_().f_114362_.get(o.m_6095_());
		// Render number 1 must use CUBE_LIGHT and 4 must use CUBE; the model pass is the second
		// requested type.
		for (int n : new int[] {4, 1}) {
			o.setRenderNumber(n);
			BufferSource b = new BufferSource();
			r.m_7392_(o, 0, 0, new PoseStack(), b, 0xF000F0);
			assertSame((n == 1 ? RenderBase.CUBE_LIGHT : RenderBase.CUBE).apply(t), b.requested.get(1));
			List<Vertex> v = b.vertices(b.requested.get(1));
			// All passes together emit exactly three vertices per tube triangle, so in these
			// renders the "cap" group is not drawn even though it has triangles.
			assertEquals(3 * tube.size(), b.requested.stream().mapToInt(x -> b.vertices(x).size()).sum());
			for (int k = 0; k < v.size(); k++) {
				Vertex x = v.get(k);
				WavefrontObject.Vertex w = tube.get(k / 3)[k % 3];
				// Each vertex keeps the model's UV, has light 0, full white with alpha 255, is
				// ended, and has a normal of unit length within 1e-4.
				assertEquals(List.of(w.u(), w.v(), 0, 255, 255, 255, 255, true), List.of(x.u, x.v, x.light, x.r, x.g, x.b, x.a, x.ended));
				assertEquals(1, x.nx * x.nx + x.ny * x.ny + x.nz * x.nz, 1e-4);
			}
		}
		List<List<Float>> ys = new ArrayList<>();
		// Changing f_19860_ from 0 to 90 must change the vertex y values.
		for (float pitch : new float[] {0, 90}) {
			o.f_19860_ = pitch;
			BufferSource b = new BufferSource();
			r.m_7392_(o, 0, 0, new PoseStack(), b, 0);
			ys.add(b.vertices(b.requested.get(1)).stream().map(x -> x.y).toList());
		}
		assertNotEquals(ys.get(0), ys.get(1));
		// Asking the manager again returns the same WavefrontObject.
		assertSame(m, ObjModelManager.getInstance().getModel(l));
	}

	@Test void saveAndLoad() {
		ObjEntity a = obj(), b = obj(), c = obj();
		a.setOBJModel("a:m.obj");
		a.setOBJTexture("a:t.png");
		b.m_20258_(a.m_20240_(new CompoundTag()));
		c.m_20258_(new CompoundTag());
		// An empty tag leaves the wormholes model and texture defaults in place.
		assertEquals(List.of("a:m.obj", "a:t.png", "hero_core_api:models/util/wormholes.obj", "hero_core_api:models/util/wormholes.png"), List.of(b.getOBJModel(), b.getOBJTexture(), c.getOBJModel(), c.getOBJTexture()));
	}
}
